/*
 * Turns tool error messages of either message type into an ANTLR 4 token and one-line text;
 * callers get the token with offendingToken, then pass it to displayMessage.
 */
package net.fenbenia.v4.runtime.dsl;

import net.fenbenia.antlr.xvisitor.tool.Messages;

import org.antlr.runtime.CommonToken;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.misc.Pair;
import org.antlr.v4.tool.ANTLRMessage;

/**
 * Methods to hide the differences inherent with the dual ANTLR release environments.
 */
public class Antlr3Util {

  public static Token offendingToken(ANTLRMessage msg) {
    // converts the ANTLR 3 offending token into an ANTLR 4 token at the message position
    CommonToken tok = (CommonToken) msg.offendingToken;
    // The null pair leaves the token with no token source or input stream; only type, channel and
    // character indexes carry over.
    org.antlr.v4.runtime.CommonToken token =
        new org.antlr.v4.runtime.CommonToken(new Pair<>(null, null), tok.getType(),
            tok.getChannel(), tok.getStartIndex(), tok.getStopIndex());
    token.setLine(msg.line);
    token.setCharPositionInLine(msg.charPosition);
    return token;
  }

  public static String displayMessage(ANTLRMessage msg, Token token) {
    String txt = msg.getMessageTemplate(false).render();
    // Columns are zero-based, so 1 is added: column 0 prints as charPos=1.
    txt += "; line=" + token.getLine() + ", charPos=" + (token.getCharPositionInLine() + 1) + ".";
    return txt;
  }
  
  public static Token offendingToken(Messages msg) {
    // This is already an ANTLR 4 token, so it is returned without conversion.
    return msg.offendingToken;
  }

  public static String displayMessage(Messages msg, Token token) {
    String txt = msg.getMessageTemplate(false).render();
    txt += "; line=" + token.getLine() + ", charPos=" + (token.getCharPositionInLine() + 1) + ".";
    return txt;
  }
}
