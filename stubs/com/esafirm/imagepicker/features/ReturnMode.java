// Stand-in for the esafirm image picker's com.esafirm.imagepicker.features.ReturnMode (the library is not
// served by the registry): NONE waits for Done; ALL and GALLERY_ONLY return at the first tap in single mode.
package com.esafirm.imagepicker.features;

public enum ReturnMode {
    /**
     * CAMERA_ONLY acts like NONE here because the stub has no camera. In the library it returns
     * right after a camera capture.
     */
    NONE, ALL, CAMERA_ONLY, GALLERY_ONLY
}
