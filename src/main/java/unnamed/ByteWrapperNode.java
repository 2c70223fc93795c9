/*
 * A spec whose byte length is five and whose terminal op is WRAPPER.
 */
package unnamed;

public class ByteWrapperNode extends BaseSpec {

  @Override
  public int byteLength() {
    return 5;
  }

  @Override
  public NodeKind terminalOp() {
    return NodeKind.WRAPPER;
  }
}
