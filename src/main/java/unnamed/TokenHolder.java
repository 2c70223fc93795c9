/*
 * Binds a required TokenSource to a mutable timestamp; constructing it with a null source throws
 * NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class TokenHolder {
    public final TokenSource tokenSource;
    public long timestamp;

    public TokenHolder(TokenSource tokenSource2) {
        Objects.requireNonNull(tokenSource2, "null reference");
        this.tokenSource = tokenSource2;
    }
}
