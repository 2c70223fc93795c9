package unnamed;

public class PayloadRequest extends BaseRecord {
    
    static {
        Logger3.getLogger(PayloadRequest.class);
    }
    
    public byte[] data;
    
    public PayloadRequest() {
        super(ErrorCode.PAYLOAD);
    }
    
    public PayloadRequest(RecordData recordData) {
        super(recordData);
    }
    
    @Override
    public byte[] getData() {
        // Wraps the current data, or an empty array when none has been set.
        return wrapData(data != null ? data : new byte[0]);
    }
    
}
