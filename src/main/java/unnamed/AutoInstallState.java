/*
 * Immutable value describing an in-app update install: its status, download progress, error code
 * and package name. InstallState declares the single-letter accessors a() to e(), and each one
 * returns one of these fields. equals, hashCode and toString are all built from the same five
 * values.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;

import java.util.Objects;

public final class AutoInstallState extends InstallState {

    public final int installStatus;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final int installErrorCode;
    public final String packageName;

    public AutoInstallState(
            int installStatus,
            long bytesDownloaded,
            long totalBytesToDownload,
            int installErrorCode,
            String packageName) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        // packageName is the only field that is checked. A null throws NullPointerException here,
        // which lets equals, hashCode and toString call methods on it without a null check.
        this.packageName = Objects.requireNonNull(packageName, "Null packageName");
    }

    /**
     * In order, a() to e() return bytesDownloaded, installErrorCode, installStatus, packageName
     * and totalBytesToDownload. equals relies on this same mapping when it reads another state.
     */
    @Override
    public final long a() {
        return this.bytesDownloaded;
    }

    @Override
    public final int b() {
        return this.installErrorCode;
    }

    @Override
    public final int c() {
        return this.installStatus;
    }

    @Override
    public final String d() {
        return this.packageName;
    }

    @Override
    public final long e() {
        return this.totalBytesToDownload;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof InstallState) {
            InstallState state = (InstallState)o;
            return this.installStatus == state.c() && this.bytesDownloaded == state.a() && this.totalBytesToDownload == state.e() && this.installErrorCode == state.b() && this.packageName.equals(state.d());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int status = this.installStatus;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        // Each field is mixed in turn by XOR and multiplication by 1000003. A long is folded to an
        // int by XORing its upper 32 bits onto its lower 32, as Long.hashCode does.
        return (((((status ^ 0xf4243) * 1000003 ^ (int)(downloaded ^ downloaded >>> 32)) * 1000003 ^ (int)(total >>> 32 ^ total)) * 1000003) ^ this.installErrorCode) * 1000003 ^ this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        int status = this.installStatus;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        int errorCode = this.installErrorCode;
        String name = this.packageName;
        int length = name.length();
        // The capacity is the fixed text length plus the name length, so the usual case needs no
        // resize; long numbers just make the builder grow.
        StringBuilder builder = new StringBuilder(164 + length);
        builder.append("InstallState{installStatus=");
        builder.append(status);
        builder.append(", bytesDownloaded=");
        builder.append(downloaded);
        builder.append(", totalBytesToDownload=");
        builder.append(total);
        builder.append(", installErrorCode=");
        builder.append(errorCode);
        builder.append(", packageName=");
        builder.append(name);
        builder.append("}");
        return builder.toString();
    }
}
