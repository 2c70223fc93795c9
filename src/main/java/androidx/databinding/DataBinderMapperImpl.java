/*
 * Registers the app module's binding mapper, so DataBindingUtil finds every layout's binding
 * through one merged mapper.
 */
package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads: the app module's mapper, which itself collects the
 * base adapters' and the signature pad's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.midelia.auditing.DataBinderMapperImpl());
  }
}
