/*
 * Serializes a node as its first child's bytes followed by a single byte, the code of
 * terminalOp(). The node takes that child by popping it from the parse stack.
 */
package unnamed;

import java.util.Stack;

public abstract class ByteEncodedNode extends NodeBase {

  @Override
  public byte[] toBytes() {

    byte[] bytes = children[0].toBytes();
    int len = bytes.length;

    byte[] toBytes = new byte[len + 1];

    System.arraycopy(bytes, 0, toBytes, 0, len);

    toBytes[len] = terminalOp().getCode();
    return toBytes;
  }

  public abstract NodeKind terminalOp();

  @Override
  public void attachPopped(Stack stack) {
    attachChild((NodeItem) stack.pop());
  }
}
