/*
 * Node whose terminal op is TokenCode.TERMINAL_OP and whose version is fixed at 2.
 */
package unnamed;

public class TypeOnlyHandler extends ByteEncodedNode {
  @Override
  public TokenCode terminalOp() {
    return TokenCode.TERMINAL_OP;
  }

  @Override
  public int getVersion() {
    return 2;
  }
}
