/*
 * Tests that Antlr3Util takes an offending token and a display string from both the ANTLR tool's
 * messages and this tool's own Messages. In both cases the display text ends with "; line=N,
 * charPos=M.", where M is the token's column plus one.
 */
package net.fenbenia.v4.runtime.dsl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import net.fenbenia.antlr.xvisitor.tool.Messages;
import org.antlr.runtime.CommonToken;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.tool.ANTLRMessage;
import org.antlr.v4.tool.ErrorType;
import org.junit.Test;

public class Antlr3UtilTest {

  @Test
  public void offendingTokenAndDisplayMessageOfAntlrMessage() {
    ANTLRMessage msg =
        new ANTLRMessage(ErrorType.UNDEFINED_RULE_REF, new CommonToken(null, 5, 2, 10, 12), "b");
    // The converted token takes its line and column from the message, giving the trailing "2 0".
    msg.line = 2;
    msg.charPosition = 0;
    Token token = Antlr3Util.offendingToken(msg);
    assertEquals("5 2 10 12 2 0", token.getType() + " " + token.getChannel() + " "
        + token.getStartIndex() + " " + token.getStopIndex() + " " + token.getLine() + " "
        + token.getCharPositionInLine());
    // Column 0 is shown as charPos=1.
    assertEquals("reference to undefined rule: b; line=2, charPos=1.",
        Antlr3Util.displayMessage(msg, token));
  }

  @Test
  public void offendingTokenAndDisplayMessageOfMessages() {
    org.antlr.v4.runtime.CommonToken token = new org.antlr.v4.runtime.CommonToken(1);
    token.setLine(3);
    token.setCharPositionInLine(4);
    // The template fills arg with "x" and arg2 with "y".
    Messages msg = new Messages("<arg> calls <arg2>", token, "x", "y");
    // A Messages token is returned as is, not copied.
    assertSame(token, Antlr3Util.offendingToken(msg));
    assertEquals("x calls y; line=3, charPos=5.", Antlr3Util.displayMessage(msg, token));
  }
}
