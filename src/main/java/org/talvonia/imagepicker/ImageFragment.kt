package org.talvonia.imagepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import org.talvonia.imagepicker.bean.Image

/**
 * Shows one picture full screen in the preview pager.
 */
class ImageFragment : Fragment() {

    companion object {
        fun newInstance(previewData: Image): Fragment {
            val fragment = ImageFragment()
            val bundle = Bundle()
            bundle.putString("filePath", previewData.path)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mFilePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            mFilePath = getString("filePath")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_image, container, false)
        val imageView = view.findViewById<ImageView>(R.id.pv)
        Glide.with(this).load(mFilePath).into(imageView)
        return view
    }
}
