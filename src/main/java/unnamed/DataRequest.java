/*
 * A record that carries a raw byte buffer. The no-argument constructor makes a version 1 record
 * with a 16-byte zero-filled buffer, which getData wraps.
 */
package unnamed;

public class DataRequest
  extends BaseRecord
{
  public byte[] buffer;
  
  public DataRequest()
  {
    super(ErrorCode.DATA);
    header.version = 1;
    this.buffer = new byte[16];
  }
  
  public DataRequest(RecordData userInfo)
  {
    super(userInfo);
  }
  
  @Override
  public byte[] getData()
  {
    return wrapData(this.buffer);
  }
}
