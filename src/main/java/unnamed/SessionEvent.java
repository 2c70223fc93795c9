/*
 * Immutable value for one session event: a timestamp, a type, app and device parts and an optional
 * log part, exposed through getters overriding Report.Session.Event. equals, hashCode and toString
 * all cover the same five fields, and only log is handled as possibly null.
 */
package unnamed;

public final class SessionEvent extends Report.Session.Event {
    public final long timestamp;
    public final String type;
    public final Report.Session.Event.App app;
    public final Report.Session.Event.Device device;
    public final Report.Session.Event.Log log;

    public SessionEvent(long timestamp, String type, Report.Session.Event.App app,
                        Report.Session.Event.Device device, Report.Session.Event.Log log) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
    }

    @Override
    public Report.Session.Event.App getApp() {
        return app;
    }

    @Override
    public Report.Session.Event.Device getDevice() {
        return device;
    }

    @Override
    public Report.Session.Event.Log getLog() {
        return log;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Accepts any Report.Session.Event and reads the other side through its getters, so another
     * implementation holding the same values compares equal; log matches when both are null or
     * when they are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Report.Session.Event) {
            Report.Session.Event other = (Report.Session.Event) o;
            if (this.timestamp == other.getTimestamp()
                    && this.type.equals(other.getType())
                    && this.app.equals(other.getApp())
                    && this.device.equals(other.getDevice())) {
                if (this.log == null) {
                    if (other.getLog() == null) {
                        return true;
                    }
                }
                else {
                    Report.Session.Event.Log ref = this.log;
                    boolean same = ref.equals(other.getLog());
                    if (same) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are mixed in order by xor and then multiply by 1000003, after the long timestamp
        // is folded by xoring its high and low halves; e.g. timestamp 5 folds to 5, and 5 ^
        // 1000003 = 1000006 before the first multiply. Int overflow wraps silently.
        long ts = this.timestamp;
        int hi = (int) (ts ^ (ts >>> 32));
        hi ^= 1000003;
        hi *= 1000003;
        String t = this.type;
        int th = t.hashCode();
        hi ^= th;
        hi *= 1000003;
        Report.Session.Event.App aRef = this.app;
        int ah = aRef.hashCode();
        hi ^= ah;
        hi *= 1000003;
        Report.Session.Event.Device dRef = this.device;
        int dh = dRef.hashCode();
        hi ^= dh;
        hi *= 1000003;
        Report.Session.Event.Log lRef = this.log;
        int lh;
        // A null log contributes 0, which keeps this consistent with equals treating two null logs
        // as equal.
        if (this.log != null) {
            lh = lRef.hashCode();
        }
        else {
            lh = 0;
        }
        hi ^= lh;
        return hi;
    }

    @Override
    public String toString() {
        StringBuilder sb;

        // Yields e.g. Event{timestamp=5, type=t, app=..., device=..., log=null}; a null log prints
        // as null.
        sb = new StringBuilder();

        String s1 = "Event{timestamp=";
        sb.append(s1);
        long l1 = this.timestamp;
        sb.append(l1);
        String s2 = ", type=";
        sb.append(s2);
        String s3 = this.type;
        sb.append(s3);
        String s4 = ", app=";
        sb.append(s4);
        Report.Session.Event.App aRef = this.app;
        sb.append(aRef);
        String s5 = ", device=";
        sb.append(s5);
        Report.Session.Event.Device dRef = this.device;
        sb.append(dRef);
        String s6 = ", log=";
        sb.append(s6);
        Report.Session.Event.Log logRef = this.log;
        sb.append(logRef);
        String s7 = "}";
        sb.append(s7);
        String result;

        result = sb.toString();
        return result;
    }
}
