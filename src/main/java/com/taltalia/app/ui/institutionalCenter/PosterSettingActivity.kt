/*
 * Shows the invitation items passed in the intent extra "data" in a list, lets the user replace
 * each item's poster or content image, and saves all of them through CenterVM. A tap on an image
 * records which slot it was in imageTag and opens the picker. The picked file is uploaded, and
 * when the upload callback returns a URL, imageTag and orgLevel decide which row and field receive
 * it. orgLevel is fixed once the list is bound and also decides how the save button maps rows to
 * arguments. A codeStatus of 0 closes the screen with RESULT_OK.
 */
package com.taltalia.app.ui.institutionalCenter

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityPosterSettingBinding
import com.taltalia.app.entity.PosterEntity
import com.taltalia.app.vm.CenterVM
import java.io.File
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.toast
import org.talvonia.imagepicker.ImagePicker
import org.talvonia.imagepicker.bean.Image

class PosterSettingActivity : BaseMVVMActivity<ActivityPosterSettingBinding, CenterVM>(),
    ImagePicker.OnImagePickerListener {
    override val layoutResId: Int
        get() = R.layout.activity_poster_setting
    /**
     * Created lazily on first use, with this activity registered as the view model's lifecycle
     * owner.
     */
    override val viewModel: CenterVM by lazy {
        ViewModelProvider(this).get(CenterVM::class.java)
            .apply { setLifecycleOwner(this@PosterSettingActivity) }
    }

    // Image being picked: 1 = poster / 2 = content of a type 1 item, 3 = poster / 4 = content of the other item
    internal var imageTag = -1
    /**
     * Becomes 2 only when exactly one item arrives; otherwise it stays 1, and both the upload
     * callback and save then expect a second row at index 1.
     */
    private var orgLevel = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before onDataBinding, because onDataBinding assigns models through the
        // adapter that setup creates.
        initView()
        onDataBinding()
        setListener()
    }

    /**
     * Only the first image is used, which matches the picker's limit of one; the progress view
     * stays up until fileUploadCallBack fires.
     */
    override fun onImagesPicked(imgPaths: MutableList<Image>, isOriginalImage: Boolean) {
        showProgressView()
        viewModel.uploadImg(File(imgPaths[0].path))
    }

    /**
     * The picker is opened with openCamera(false), so nothing is done here.
     */
    override fun onCameraCallBack(imgPath: String) {
    }

    private fun initView() {
        // Starts with an empty model list; the real items replace it in onDataBinding.
        dataBinding.rv.linear().setup {

            addType<PosterEntity>(R.layout.item_poster_setting)

            onBind {
                val entity = this.getModel<PosterEntity>()
                val tvTitle = findView<TextView>(R.id.tvTitle)
                // Type 1 shows the organisation invite title; any other type, including unknown
                // values, shows the user invite title.
                tvTitle.text = getString(
                    when (entity.type) {
                        1 -> R.string.invite_org
                        else -> R.string.invite_user
                    }
                )
                val ivPoster = findView<ImageView>(R.id.ivPoster)
                Glide.with(mContext as FragmentActivity)
                    .load(entity.poster)
                    .placeholder(R.drawable.placeholder_poster)
                    .into(ivPoster)

                val ivInvitationContent = findView<ImageView>(R.id.ivInvitationContent)
                Glide.with(mContext as FragmentActivity)
                    .load(entity.img)
                    .placeholder(R.drawable.placeholder_poster)
                    .into(ivInvitationContent)
                // The swap icons are hidden until the matching image URL is non-empty.
                findView<ImageView>(R.id.ivPosterExchange).visibility =
                    if (entity.poster.isNullOrEmpty()) View.GONE else View.VISIBLE
                findView<ImageView>(R.id.ivInvitationContentExchange).visibility =
                    if (entity.img.isNullOrEmpty()) View.GONE else View.VISIBLE
                findView<TextView>(R.id.tvLink).text = entity.invitationUrl
            }

            onClick(R.id.ivPoster, R.id.ivInvitationContent) {
                val entity = getModel<PosterEntity>()
                // The tag combines the tapped view with the row's type, so tapping the content
                // image on a row whose type is 2 gives 4. Any other view id gives -1, which the
                // upload callback ignores.
                imageTag = when (it) {
                    R.id.ivPoster -> if (entity.type == 1) 1 else 3
                    R.id.ivInvitationContent -> if (entity.type == 1) 2 else 4
                    else -> -1
                }
                pickImage()
            }

            onClick(R.id.ivCopyLink) {
                val entity = getModel<PosterEntity>()
                val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("Label", "${entity.invitationUrl}")
                clipboardManager.setPrimaryClip(clipData)
                toast(getString(R.string.copy_success))
            }
            models = mutableListOf()
        }
    }

    internal fun pickImage() {
        ImagePicker.Builder()
            .openCamera(false)
            .maxPictureNumber(1)//最大可选数量
            .isPickVideo(false)//可否选视频
            .build()
            .show(supportFragmentManager, "xx")
    }

    private fun onDataBinding() {
        // The extra may be missing; a null list then becomes the adapter's models.
        val invitationList = intent.getParcelableArrayListExtra<PosterEntity>("data")
        if (invitationList?.size == 1) {
            orgLevel = 2
        }
        dataBinding.rv.bindingAdapter.models = invitationList

        viewModel.apply {
            fileUploadCallBack.observe(this@PosterSettingActivity, {
                hideProgressView()
                val fileUrl = it.fileUrl
                // The second item is only present when orgLevel is 1
                val position = if (orgLevel == 1) 1 else 0
                // Tags 1 and 2 always write row 0, while tags 3 and 4 write row `position`. With
                // two items (orgLevel 1), tag 3 sets row 1's poster. With one item (orgLevel 2),
                // tag 3 sets row 0's poster.
                when (imageTag) {
                    1 -> {
                        (dataBinding.rv.bindingAdapter.models!![0] as PosterEntity).poster = fileUrl
                        // Rebinding the row reloads the new URL through Glide and shows the swap
                        // icon.
                        dataBinding.rv.bindingAdapter.notifyItemChanged(0)
                    }
                    2 -> {
                        (dataBinding.rv.bindingAdapter.models!![0] as PosterEntity).img = fileUrl
                        dataBinding.rv.bindingAdapter.notifyItemChanged(0)
                    }
                    3 -> {
                        (dataBinding.rv.bindingAdapter.models!![position] as PosterEntity).poster = fileUrl
                        dataBinding.rv.bindingAdapter.notifyItemChanged(position)
                    }
                    4 -> {
                        (dataBinding.rv.bindingAdapter.models!![position] as PosterEntity).img = fileUrl
                        dataBinding.rv.bindingAdapter.notifyItemChanged(position)
                    }
                }
            })

            codeStatus.observe(this@PosterSettingActivity, {
                // Only status 0 counts as success; other values leave the screen open.
                if (it == 0) {
                    toast(getString(R.string.action_done))
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            })

            errMsg.observe(this@PosterSettingActivity, {
                toast(it)
            })
        }
    }

    private fun setListener() {
        dataBinding.back.avoidDoubleClick {
            finish()
        }

        dataBinding.tvSaveCompanyInfo.avoidDoubleClick {
            val rvModels = dataBinding.rv.bindingAdapter.models
            // With one item, its images go in the last two arguments and the first two are null.
            // Otherwise row 0 fills the first pair and row 1 the second pair.
            if (orgLevel == 2) {
                with(rvModels!![0] as PosterEntity) {
                    viewModel.updateAppOrgInviteInfo(null, null, this.poster, this.img)
                }
            } else {
                with(rvModels!![0] as PosterEntity) {
                    val other = rvModels[1] as PosterEntity
                    viewModel.updateAppOrgInviteInfo(this.poster, this.img, other.poster, other.img)
                }
            }
        }
    }
}
