/*
 * Builds a TimedEntry by editing a wrapped instance. Getters read that instance directly. Each
 * setter copies it first when isBuilt is set, so a message already returned by a build is not
 * altered. Setters return the builder, so calls can be chained.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link TimedEntry}. Every setter copies the message first when it was already built.
 */
public final class PageListBuilder extends ProtoBuilder<
    TimedEntry, PageListBuilder>
    implements
    ProtoMessageOrBuilder {
  public PageListBuilder() {
    super(TimedEntry.getDefaultInstance());
  }

  public final List<ReportProto> getItemsList() {
    // The list is wrapped read-only, so changes must go through setItems or addItems.
    return Collections.unmodifiableList(
        instance.getItemsList());
  }

  public final int getItemsCount() {
    return instance.getItemsCount();
  }

  public final ReportProto getItems(int index) {
    return instance.getItems(index);
  }

  public final PageListBuilder setItems(
      int index, ReportProto value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    TimedEntry.setItems(instance, index, value);
    return this;
  }

  public final PageListBuilder addItems(
          ReportProtoBuilder builderForValue) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    // The sub-builder is built at this call, and its result is what gets appended.
    TimedEntry.addItems(instance,
        builderForValue.build());
    return this;
  }

  public final PageListBuilder setVersion(int value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    TimedEntry.setVersion(instance, value);
    return this;
  }

  public final String getTitle() {
    return instance.getTitle();
  }

  public final PageListBuilder setTitle(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    TimedEntry.setTitle(instance, value);
    return this;
  }

  public final long getCreatedAt() {
    return instance.getCreatedAt();
  }

  public final long getUpdatedAt() {
    return instance.getUpdatedAt();
  }

  /**
   * The marker argument is ignored; this starts from the default instance, like the no-argument
   * constructor.
   */
  public PageListBuilder(BuilderMarker marker) {
    super(TimedEntry.getDefaultInstance());
  }
}
