/*
 * Protobuf-lite style message with two lists of Long ids and two lists of nested messages, photos
 * of ProtoItem and fields of ProtoField. Every list starts as a shared empty instance. The static
 * add and remove helpers swap a list through k or l when its flag check fails and then write to
 * the swapped list, and the clear helpers restore the empty instance. The static block builds the
 * single default instance and passes it to ff1.q, and r answers the base class's numbered
 * requests.
 */
package unnamed;

import java.util.List;

public final class SyncRequestProto extends ff1<SyncRequestProto, ProtoBuilder2> implements gg1 {
    private static final SyncRequestProto DEFAULT_INSTANCE;
    private ProtoList itemIds;
    private ProtoList photoIds;
    private ProtoMessageList<ProtoItem> photos;
    private ProtoMessageList<ProtoField> fields;

    /**
     * Builders come from the default instance, and class loading runs the static block before this
     * method can be called.
     */
    public static ProtoBuilder2 newBuilder() {
        return (ProtoBuilder2) DEFAULT_INSTANCE.m();
    }

    public SyncRequestProto() {
        itemIds = EmptyProtoList.m;
        photoIds = EmptyProtoList.m;
        photos = EmptyMessageList.m;
        fields = EmptyMessageList.m;
    }

    public static void addAllItemIds(SyncRequestProto syncRequestProto, Iterable iterable) {
        ProtoList autoMutableList = syncRequestProto.itemIds;
        // Only a list whose j flag is false is swapped for k(list). Appends then go to the field,
        // so a list swapped earlier keeps taking elements in place.
        if (!((MutableListBase) autoMutableList).j) {
            syncRequestProto.itemIds = k(autoMutableList);
        }
        ProtoListUtil.i(iterable, syncRequestProto.itemIds);
    }

    
    /**
     * Resetting to the shared empty list means the next addAllItemIds goes through the swap step
     * again.
     */
    public static void clearItemIds(SyncRequestProto syncRequestProto) {
        syncRequestProto.itemIds = EmptyProtoList.m;
    }

    public static void addAllPhotoIds(SyncRequestProto syncRequestProto, Iterable iterable) {
        ProtoList autoMutableList = syncRequestProto.photoIds;
        if (!((MutableListBase) autoMutableList).j) {
            syncRequestProto.photoIds = k(autoMutableList);
        }
        ProtoListUtil.i(iterable, syncRequestProto.photoIds);
    }

    
    public static void clearPhotoIds(SyncRequestProto syncRequestProto) {
        syncRequestProto.photoIds = EmptyProtoList.m;
    }

    public static void addAllPhotos(SyncRequestProto syncRequestProto, Iterable iterable) {
        ProtoMessageList mutableList = syncRequestProto.photos;
        // Message lists use the same step, checked with a() and swapped with l().
        if (!mutableList.a()) {
            syncRequestProto.photos = l(mutableList);
        }
        ProtoListUtil.i(iterable, syncRequestProto.photos);
    }

    
    /**
     * Index i follows List.remove(int): later photos shift down by one, so removing 0 from [a, b]
     * leaves [b].
     */
    public static void removePhotos(SyncRequestProto syncRequestProto, int i) {
        ProtoMessageList mutableList = syncRequestProto.photos;
        if (!mutableList.a()) {
            syncRequestProto.photos = l(mutableList);
        }
        syncRequestProto.photos.remove(i);
    }

    public static void addAllFields(SyncRequestProto syncRequestProto, Iterable iterable) {
        ProtoMessageList mutableList = syncRequestProto.fields;
        if (!mutableList.a()) {
            syncRequestProto.fields = l(mutableList);
        }
        ProtoListUtil.i(iterable, syncRequestProto.fields);
    }

    
    public static void removeFields(SyncRequestProto syncRequestProto, int i) {
        ProtoMessageList mutableList = syncRequestProto.fields;
        if (!mutableList.a()) {
            syncRequestProto.fields = l(mutableList);
        }
        syncRequestProto.fields.remove(i);
    }

    public final int getFieldsCount() {
        return fields.size();
    }

    public final ProtoField getField(int i) {
        return fields.get(i);
    }

    @Override
    public final Object r(int i, Object obj, Object obj2) {
        // The base class passes an operation number, and the switch on i - 1 maps it: 1 gives the
        // byte 1, 3 an og1 built from the default instance, 4 a new message, 5 a new builder, and
        // 6 the default instance. 2 or any other value gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ProtoItem.class, "", ProtoField.class};
                SyncRequestProto syncRequestProto = DEFAULT_INSTANCE;
                
                return new og1(syncRequestProto, "", objArr);
            case 3:
                return new SyncRequestProto();
            case 4:
                return new ProtoBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getItemIdsCount() {
        return ((EmptyProtoList) itemIds).size();
    }

    public final int getPhotoIdsCount() {
        return ((EmptyProtoList) photoIds).size();
    }

    public final int getPhotosCount() {
        return photos.size();
    }

    public final ProtoItem getPhoto(int i) {
        return photos.get(i);
    }

    public static SyncRequestProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SyncRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the field itself, so a reference kept from before an add that swaps the list does
     * not show later changes.
     */
    public final List<Long> getItemIds() {
        return itemIds;
    }

    public final List<Long> getPhotoIds() {
        return photoIds;
    }

    public final List<ProtoItem> getPhotos() {
        return photos;
    }

    public final List<ProtoField> getFields() {
        return fields;
    }

    static {
        // Every list of the default instance stays empty, since the constructor starts them that
        // way.
        SyncRequestProto syncRequestProto = new SyncRequestProto();
        DEFAULT_INSTANCE = syncRequestProto;
        ff1.q(SyncRequestProto.class, syncRequestProto);
    }
}
