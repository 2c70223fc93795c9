/*
 * Hands out a new DefaultEncoder and DefaultDecoder on every call, so callers never share a codec
 * instance.
 */
package unnamed;

public class ProtocolFactory extends BaseFactory {

    static {
        Logger3.register(BaseFactory.class);
    }

    public ProtocolFactory() { }

    @Override
    public Codec newEncoder() {
        return new DefaultEncoder();
    }

    @Override
    public Codec newDecoder() {
        return new DefaultDecoder();
    }
}
