// Stand-in for the bottomsheet-imagepicker library (not served): a sheet whose gallery button
// asks the device's gallery (any app answering ACTION_GET_CONTENT for images) for a picture and
// hands its Uri to the listener, the parent fragment before the activity.
package com.kroegerama.imgpicker

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetImagePicker : BottomSheetDialogFragment() {

    interface OnImagesSelectedListener {
        fun onImagesSelected(uris: List<Uri>, tag: String?)
    }

    private val gallery = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            val listener = parentFragment as? OnImagesSelectedListener ?: activity as? OnImagesSelectedListener
            listener?.onImagesSelected(listOf(uri), requireArguments().getString(KEY_TAG))
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        return Button(requireContext()).apply {
            id = android.R.id.button1
            text = "Gallery"
            visibility = if (args.getString(KEY_GALLERY) == ButtonType.Button.name) View.VISIBLE else View.GONE
            setOnClickListener { gallery.launch("image/*") }
        }
    }

    class Builder(provider: String) {
        private val args = Bundle().apply { putString(KEY_PROVIDER, provider) }

        /**
         * cameraButton and navigationBarColor are stored but never read here, so no camera button
         * appears and the bar keeps its colour, unlike the library, which shows a camera button
         * for ButtonType.Button.
         */
        fun cameraButton(type: ButtonType) = apply { args.putString(KEY_CAMERA, type.name) }
        fun galleryButton(type: ButtonType) = apply { args.putString(KEY_GALLERY, type.name) }
        fun requestTag(tag: String) = apply { args.putString(KEY_TAG, tag) }
        fun navigationBarColor(color: Int) = apply { args.putInt(KEY_NAV_COLOR, color) }

        fun show(fm: FragmentManager) {
            BottomSheetImagePicker().apply { arguments = args }.show(fm, args.getString(KEY_TAG))
        }
    }

    companion object {
        private const val KEY_PROVIDER = "provider"
        private const val KEY_CAMERA = "camera"
        private const val KEY_GALLERY = "gallery"
        private const val KEY_TAG = "tag"
        private const val KEY_NAV_COLOR = "navigationBarColor"
    }
}
