package net.fenbenia.antlr.xvisitor.tool;

import org.antlr.v4.runtime.Token;
import org.stringtemplate.v4.ST;

/**
 * A message of the XVisitor tool: its text fills the attributes arg, arg2, ... with the arguments.
 */
public class Messages {

  public Token offendingToken;
  private final String text;
  private final Object[] args;

  public Messages(String text, Token offendingToken, Object... args) {
    this.text = text;
    this.offendingToken = offendingToken;
    this.args = args;
  }

  public ST getMessageTemplate(boolean verbose) {
    ST st = new ST(text);
    for (int i = 0; i < args.length; i++) {
      st.add(i == 0 ? "arg" : "arg" + (i + 1), args[i]);
    }
    return st;
  }
}
