/*
 * Wraps a non-null object as a cache key. equals and hashCode defer to that object, and the
 * disk-cache digest is fed the bytes of its toString() encoded with qf0.a.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements qf0
{
    public final Object object;

    public ObjectKey(final Object object)
    {
        this.object = Objects.requireNonNull(object, "Argument must not be null");
    }

    @Override
    public void updateDiskCacheKey(final MessageDigest messageDigest)
    {
        // Objects that differ but print the same text give the same digest, though equals still
        // tells them apart.
        messageDigest.update(this.object.toString().getBytes(qf0.a));
    }

    @Override
    public boolean equals(final Object other)
    {
        if (other instanceof ObjectKey)
        {
            final ObjectKey otherKey = (ObjectKey)other;
            return this.object.equals(otherKey.object);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return this.object.hashCode();
    }

    @Override
    public String toString()
    {
        return StringFormatter.newBuilder("ObjectKey{object=").append(this.object).append('}').toString();
    }
}
