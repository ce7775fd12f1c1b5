/*
 * Reuses the library crop screen unchanged, opting out of AutoSize adaptation.
 */
package com.taltalia.app.ui.mine

import com.canhub.cropper.CropImageActivity
import me.jessyan.autosize.internal.CancelAdapt

class LsCropActivity: CropImageActivity(), CancelAdapt {

}
