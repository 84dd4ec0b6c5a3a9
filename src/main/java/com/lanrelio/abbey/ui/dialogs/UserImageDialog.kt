/*
 * Shows a bottom-sheet dialog where the user edits a display name and picks a profile picture. The
 * view binding is created in onCreateView, while click listeners are attached in onStart and
 * removed in onStop, so the binding must exist between those calls. Tapping the image opens a
 * gallery-only picker. The first chosen Uri is decoded by Glide into a bitmap and written as a
 * JPEG to the app's files directory on an IO coroutine; on success the image signature preference
 * is updated and loadImage runs again. The save button stores the trimmed name only when it is not
 * blank.
 */
package com.lanrelio.abbey.ui.dialogs

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.transition.Transition
import com.kroegerama.imgpicker.BottomSheetImagePicker
import com.kroegerama.imgpicker.ButtonType
import com.lanrelio.abbey.R
import com.lanrelio.abbey.databinding.DialogUserProfileBinding
import com.lanrelio.abbey.glide.AbbeyGlideExtension
import com.lanrelio.abbey.glide.AbbeySimpleTarget
import com.lanrelio.abbey.glide.GlideApp
import com.lanrelio.abbey.util.ImageUtil
import com.lanrelio.abbey.util.extensions.makeToast
import com.lanrelio.abbey.util.extensions.resolveAttrColor
import com.lanrelio.abbey.util.preferences.PreferenceUtil
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserImageDialog : RoundedBottomSheetDialog(), BottomSheetImagePicker.OnImagesSelectedListener {

    /**
     * Throws a NullPointerException whenever _binding is null, such as before onCreateView runs,
     * so it may only be read while the view exists.
     */
    private val binding: DialogUserProfileBinding
        get() = _binding!!

    private var _binding: DialogUserProfileBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogUserProfileBinding.inflate(inflater, container, false)
        binding.root.findViewById<AppCompatTextView>(R.id.title).text = "Me"
        // Fills the field only when a stored name exists; a null name leaves the input empty.
        PreferenceUtil.userName?.let { binding.dialogUserTextInput.setText(it) }
        loadImage()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        binding.dialogUserImage.setOnClickListener {
            BottomSheetImagePicker.Builder(getString(R.string.file_provider))
                    .cameraButton(ButtonType.None)
                    .galleryButton(ButtonType.Button)
                    .navigationBarColor(requireContext().resolveAttrColor(R.attr.colorBackgroundFloating))
                    .show(childFragmentManager)
        }
        binding.dialogUserButton.setOnClickListener {
            // Trimming first makes an input of only spaces count as blank, and " Ann " is saved as
            // "Ann".
            val userName = binding.dialogUserTextInput.text.toString().trim()
            if (userName.isBlank()) {
                requireContext().makeToast("The name field can't be empty")
            } else {
                PreferenceUtil.userName = userName
                dismiss()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Removing the listeners stops the lambdas from holding the binding after the dialog
        // stops; onStart attaches them again.
        binding.dialogUserImage.setOnClickListener(null)
        binding.dialogUserButton.setOnClickListener(null)
    }

    internal fun loadImage() {
        GlideApp.with(this)
                .load(AbbeyGlideExtension.getUserModel())
                .userOptions()
                .into(binding.dialogUserImage)
    }

    private fun saveImage(uri: Uri) {
        // The picked image is decoded as a bitmap at 300x300 with the disk cache off, so each pick
        // is read fresh from its Uri rather than from Glide's cache.
        GlideApp.with(this)
                .asBitmap()
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(300, 300)
                .into(object : AbbeySimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // File writing runs on Dispatchers.IO, off the main thread, and belongs to
                        // the dialog's lifecycleScope, so it is cancelled when that lifecycle
                        // ends.
                        lifecycleScope.launch(Dispatchers.IO) {
                            val file = File(requireContext().applicationContext.filesDir,
                                    "profile.jpg")
                            // Stays false if opening the stream or compressing throws, so the
                            // signature update and reload happen only after compress returns true.
                            var success = false
                            try {
                                val stream = BufferedOutputStream(FileOutputStream(file))
                                success = ImageUtil.resizeBitmap(resource, 500)
                                        .compress(Bitmap.CompressFormat.JPEG, 100, stream)
                                stream.close()
                            } catch (e: IOException) {
                                requireContext().makeToast("Something went wrong")
                                e.printStackTrace()
                            }
                            if (success) {
                                // Switches back to the main thread because loadImage hands the
                                // result to an ImageView.
                                withContext(Dispatchers.Main) {
                                    // A new signature makes Glide reload the stored picture
                                    PreferenceUtil.userImageSignature = System.currentTimeMillis()
                                    loadImage()
                                }
                            }
                        }
                    }
                })
    }

    override fun onImagesSelected(uris: List<Uri>, tag: String?) {
        // The picker delivers a list, but only its first Uri is saved; an empty list does nothing.
        uris.firstOrNull()?.let { saveImage(it) }
    }

    companion object {
        /**
         * Builds the dialog with no arguments; all its state comes from PreferenceUtil.
         */
        fun create(): UserImageDialog {
            return UserImageDialog()
        }
    }

}
