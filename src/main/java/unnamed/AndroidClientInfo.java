/*
 * Immutable value holder for twelve device and build attributes, each stored exactly as given,
 * null included, and returned by the ClientInfo getters. Equality and hashing are value based:
 * equals compares field by field against any ClientInfo through its getters. hashCode folds the
 * same twelve fields in the same order, so two instances with equal fields hash alike. toString
 * lists every field for logging.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfo {
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * No argument is checked or converted here; any of the twelve may be null, and the getters
     * hand back exactly what was passed.
     */
    public AndroidClientInfo(
            final Integer sdkVersion,
            final String model,
            final String hardware,
            final String device,
            final String product,
            final String osBuild,
            final String manufacturer,
            final String fingerprint,
            final String locale,
            final String country,
            final String mccMnc,
            final String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public String getApplicationBuild() {
        return applicationBuild;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public String getDevice() {
        return device;
    }

    @Override
    public String getFingerprint() {
        return fingerprint;
    }

    @Override
    public String getHardware() {
        return hardware;
    }

    @Override
    public String getLocale() {
        return locale;
    }

    @Override
    public String getManufacturer() {
        return manufacturer;
    }

    @Override
    public String getMccMnc() {
        return mccMnc;
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public String getOsBuild() {
        return osBuild;
    }

    @Override
    public String getProduct() {
        return product;
    }

    @Override
    public Integer getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-cut: the same instance equals itself without any field being compared.
        if (o == this) {
            return true;
        }
        // Accepts any ClientInfo, not just this class, and reads the other side through its
        // getters, so another implementation holding the same twelve values compares equal from
        // this side. Anything else, null included, falls through to false.
        if (o instanceof ClientInfo) {
            ClientInfo that = (ClientInfo) o;
            // Each field is compared null-safely: two nulls match, and a null against a value does
            // not. Otherwise Integer or String equals decides, and && stops at the first mismatch
            // in field order.
            return ((this.sdkVersion == null) ? (that.getSdkVersion() == null) : this.sdkVersion.equals(that.getSdkVersion()))
                    && ((this.model == null) ? (that.getModel() == null) : this.model.equals(that.getModel()))
                    && ((this.hardware == null) ? (that.getHardware() == null) : this.hardware.equals(that.getHardware()))
                    && ((this.device == null) ? (that.getDevice() == null) : this.device.equals(that.getDevice()))
                    && ((this.product == null) ? (that.getProduct() == null) : this.product.equals(that.getProduct()))
                    && ((this.osBuild == null) ? (that.getOsBuild() == null) : this.osBuild.equals(that.getOsBuild()))
                    && ((this.manufacturer == null) ? (that.getManufacturer() == null) : this.manufacturer.equals(that.getManufacturer()))
                    && ((this.fingerprint == null) ? (that.getFingerprint() == null) : this.fingerprint.equals(that.getFingerprint()))
                    && ((this.locale == null) ? (that.getLocale() == null) : this.locale.equals(that.getLocale()))
                    && ((this.country == null) ? (that.getCountry() == null) : this.country.equals(that.getCountry()))
                    && ((this.mccMnc == null) ? (that.getMccMnc() == null) : this.mccMnc.equals(that.getMccMnc()))
                    && ((this.applicationBuild == null) ? (that.getApplicationBuild() == null) : this.applicationBuild.equals(that.getApplicationBuild()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in turn, multiplies by 1000003 and then XORs in that
        // field's hash, with null contributing 0; int overflow simply wraps. Example with
        // sdkVersion 30: 1 × 1000003 = 1000003, and 1000003 ^ 30 = 1000029 before the next
        // multiply. Reordering the fields changes every hash.
        int h = 1;
        h *= 1000003;
        h ^= (sdkVersion == null) ? 0 : this.sdkVersion.hashCode();
        h *= 1000003;
        h ^= (model == null) ? 0 : this.model.hashCode();
        h *= 1000003;
        h ^= (hardware == null) ? 0 : this.hardware.hashCode();
        h *= 1000003;
        h ^= (device == null) ? 0 : this.device.hashCode();
        h *= 1000003;
        h ^= (product == null) ? 0 : this.product.hashCode();
        h *= 1000003;
        h ^= (osBuild == null) ? 0 : this.osBuild.hashCode();
        h *= 1000003;
        h ^= (manufacturer == null) ? 0 : this.manufacturer.hashCode();
        h *= 1000003;
        h ^= (fingerprint == null) ? 0 : this.fingerprint.hashCode();
        h *= 1000003;
        h ^= (locale == null) ? 0 : this.locale.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : this.country.hashCode();
        h *= 1000003;
        h ^= (mccMnc == null) ? 0 : this.mccMnc.hashCode();
        h *= 1000003;
        h ^= (applicationBuild == null) ? 0 : this.applicationBuild.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Prints each field in declaration order, null as "null", wrapped as
        // AndroidClientInfo{...}.
        return "AndroidClientInfo{"
                + "sdkVersion=" + sdkVersion + ", "
                + "model=" + model + ", "
                + "hardware=" + hardware + ", "
                + "device=" + device + ", "
                + "product=" + product + ", "
                + "osBuild=" + osBuild + ", "
                + "manufacturer=" + manufacturer + ", "
                + "fingerprint=" + fingerprint + ", "
                + "locale=" + locale + ", "
                + "country=" + country + ", "
                + "mccMnc=" + mccMnc + ", "
                + "applicationBuild=" + applicationBuild
                + "}";
    }
}
