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
        // Each call replaces data with a fresh empty array before wrapping it.
        return wrapData(data = new byte[0]);
    }
    
}
