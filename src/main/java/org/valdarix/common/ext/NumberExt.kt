/*
 * Groups top-level extension helpers used across the app: dp and sp conversion, number and
 * relative-time formatting, logging, toasts, progress display routing, Glide image loading,
 * reflection tweaks to ViewPager and RecyclerView scrolling, and launching external map apps. The
 * dp and sp getters read AbstractBaseApp.Companion.mContext, so that context must be set before
 * first use. The reverse conversions read the system display metrics instead. Progress helpers
 * check a LifecycleOwner's runtime type and forward to AbstractBaseActivity or
 * AbstractBaseFragment. The reflection helpers reach into private fields of library classes by
 * name.
 */
package org.valdarix.common.ext

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.OverScroller
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.tabs.TabLayout

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import me.jessyan.autosize.utils.AutoSizeUtils

import org.valdarix.common.R
import org.valdarix.common.core.AbstractBaseActivity
import org.valdarix.common.core.AbstractBaseApp
import org.valdarix.common.core.AbstractBaseFragment
import org.valdarix.common.utils.ToastUtil
import org.valdarix.common.widget.viewpager.StaticDurationScroller

/**
 * Converts through AutoSizeUtils with the application context held in AbstractBaseApp, so reading
 * it before that context is set cannot work.
 */
val Int.dp: Float
    get() = AutoSizeUtils.dp2px(AbstractBaseApp.Companion.mContext, this)

val Float.dp: Float
    get() = AutoSizeUtils.dp2px(AbstractBaseApp.Companion.mContext, this)

/**
 * Property Int.dp already compiles to a getDp(int) getter, so the JvmName avoids a JVM signature
 * clash while giving Java callers a function form.
 */
@JvmName("dpOfInt")
fun Int.getDp() = dp

@JvmName("dpOfFloat")
fun Float.getDp() = dp

val Int.sp: Float
    get() = AutoSizeUtils.sp2px(AbstractBaseApp.Companion.mContext, this)

val Float.sp: Float
    get() = AutoSizeUtils.sp2px(AbstractBaseApp.Companion.mContext, this)

/**
 * Divides pixels by the system display density without going through AutoSizeUtils, e.g. 30f at
 * density 3.0 gives 10dp.
 */
val Float.toDp: Float
    get() = this / Resources.getSystem().displayMetrics.density

val Int.toDp: Float
    get() = this / Resources.getSystem().displayMetrics.density

/**
 * scaledDensity includes the user's font scale, so results differ from toDp whenever the font size
 * is changed.
 */
val Float.toSp: Float
    get() = this / Resources.getSystem().displayMetrics.scaledDensity

val Int.toSp: Float
    get() = this / Resources.getSystem().displayMetrics.scaledDensity

/**
 * 数字格式化, 比如√2 ==> 1.41
 * @receiver Double
 * @param digitsCount Int
 * @return String
 */
fun Double.format(digitsCount: Int = 2, group:Boolean=false): String {
    // Builds one integer digit plus digitsCount forced fraction zeros, e.g. 2 gives "0.00" and 0
    // gives "0" with no decimal point.
    var pattern = "0"
    if (digitsCount > 0) {
        pattern += "."
        for (i in 0 until digitsCount) {
            pattern += "0"
        }
    }
    val df = DecimalFormat(pattern)
    // Grouping separators appear only when group is true, and the default locale decides which
    // separator is used.
    df.isGroupingUsed = group
    // Limits the integer part to 30 digits and caps fraction digits to match the pattern;
    // DecimalFormat rounds half-even by default, so 1.41421 with 2 digits becomes "1.41".
    df.maximumIntegerDigits = 30
    df.maximumFractionDigits = digitsCount
    return df.format(this)
}

/**
 * 数字格式化, 比如√2 ==> 1.41
 * @receiver Float
 * @param digitsCount Int
 * @return String
 */
fun Float.format(digitsCount: Int = 2, group:Boolean = false): String {
    // Widens to Double and delegates, so pattern and rounding rules match the Double version.
    return this.toDouble().format(digitsCount, group)
}

/**
 * 数字格式化
 * @receiver Int
 * @param digitsCount Int
 * @return String
 */
fun Int.format(digitsCount: Int = 2, group: Boolean = false): String {
    // Integers still get forced fraction zeros, e.g. 5 with the defaults gives "5.00".
    return this.toDouble().format(digitsCount, group)
}

fun String.log(tag: String = "WanAppError") {
    Log.e(tag, this)
}

/**
 * Uses the simple class name of the tag object as the log tag; a null tag falls back to the
 * default string.
 */
fun String.logAny(tag: Any? = null) {
    Log.e(tag?.javaClass?.simpleName?:"WanAppError", this)
}

fun String.warm() {
    Log.w("WanAppWorm", this)
}

/**
 * A string starting with "#" is parsed as given, and a bare six-character string gets "#"
 * prepended. Anything else returns Integer.MAX_VALUE as a marker. Color.parseColor throws
 * IllegalArgumentException for unparsable input in the first two branches.
 */
fun String.color():Int{
    return when {
        this.startsWith("#") -> {
            Color.parseColor(this)
        }
        (this.length == 6) -> {
            Color.parseColor("#" + this)
        }
        else -> {
            Integer.MAX_VALUE
        }
    }
}

/**
 * 获取时间
 * @return String
 */
fun now(): String {
    // Formats the current moment in the default time zone and locale, and creates a new
    // SimpleDateFormat on every call.
    val formatType = "yyyy-MM-dd HH:mm:ss"
    return SimpleDateFormat(formatType, Locale.getDefault()).format(
        Date()
    )
}

/**
 * 对 Toast 的扩展函数
 * @receiver Context
 * @param msg CharSequence
 */
inline fun Context.toast(msg: CharSequence) {
    // Shows through ToastUtil; the receiver context is not passed on.
    ToastUtil.show(msg)
}

/**
 * Gives Java callers a static entry point that takes the context as an argument.
 */
@JvmName("toastIn")
fun toast(context: Context, msg: CharSequence) = context.toast(msg)

/**
 * 对 Toast 的扩展函数
 * @receiver Activity
 * @param msg CharSequence
 */
inline fun Activity.sysToast(msg: CharSequence) =
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

/**
 * These overloads go through ToastUtil, while sysToast uses the platform Toast with the Activity
 * as its context.
 */
inline fun Activity.toast(msg: CharSequence) =
    ToastUtil.show(msg)
inline fun Activity.toast(msg: Int) =
    ToastUtil.show(msg)

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.sysToast(msg: CharSequence) =
    Toast.makeText(this.requireContext(), msg, Toast.LENGTH_SHORT).show()

fun Fragment.toast(msg: CharSequence) =
    ToastUtil.show(msg)

fun Fragment.toast(msg: Int) =
    ToastUtil.show(msg)

/**
 * An owner that is neither base class is ignored, and the message reaches only the activity
 * variant.
 */
fun LifecycleOwner.showProgressView(msg: Int? = null) {
    if (this is AbstractBaseActivity) {
        this.showProgressView(msg)
    }
    if (this is AbstractBaseFragment) {
        this.showProgressView()
    }
}

fun LifecycleOwner.hideProgressView() {
    if (this is AbstractBaseActivity) {
        this.hideProgressView()
    }
    if (this is AbstractBaseFragment) {
        this.hideProgressView()
    }
}

fun LifecycleOwner.showProgressPage() {
    if (this is AbstractBaseActivity) {
        this.showProgressPage()
    }
    if (this is AbstractBaseFragment) {
        this.showProgressPage()
    }
}

fun LifecycleOwner.hideProgressPage() {
    if (this is AbstractBaseActivity) {
        this.hideProgressPage()
    }
    if (this is AbstractBaseFragment) {
        this.hideProgressPage()
    }
}

/**
 * Computes whole minutes since this epoch-millisecond timestamp and picks a label by range: under
 * 10 minutes, minutes, whole hours (150 minutes gives 2), one day, two days, then a "yyyy-MM-dd
 * HH:mm" date. A future timestamp gives a negative diff and lands in the first branch.
 */
fun Long.toTime(): String {
    val diff = (Date().time - this) / 1000 / 60
    return when {
        diff < 10 -> {
            "刚刚"
        }
        diff < 60 -> {
            diff.toString() + "分钟前"
        }
        diff < 24 * 60 -> {
            (diff / 60).toString() + "小时前"
        }
        diff < 24 * 60 * 2 -> {
            "1天前"
        }
        diff < 24 * 60 * 3 -> {
            "2天前"
        }
        else -> {
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(this))
        }
    }
}

fun ImageView.load(
    fragment: AbstractBaseFragment? = null,
    url: String,
    l: ((Int?) -> Unit)? = null
) {
    // Ties the request to the fragment's lifecycle when one is given, otherwise to the view's
    // context.
    val glide = if (fragment == null) {
        Glide.with(context!!)
    } else {
        Glide.with(fragment)
    }
    // With a callback, the image loads as a Bitmap so Palette can extract a color once it arrives.
    if (l != null) {
        glide
            .asBitmap()
            .load(url)
            .listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Palette generates asynchronously; the callback gets the light vibrant
                    // swatch's RGB, or null when that swatch is absent.
                    Palette.from(resource).generate {
                        l.invoke(it?.lightVibrantSwatch?.rgb)
                    }
                    // Returning false lets Glide go on to set the bitmap into the view.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Failure falls through to Glide's default handling, and the callback is never
                    // invoked.
                    return false
                }

            }).into(this)
    } else {
        glide.load(url).into(this)
    }
}

fun ImageView.load(
    url: String
) {
    val glide = Glide.with(context!!)
    glide.load(url).into(this)
}

fun ImageView.loadRoundRect(
    url: String
) {
    val glide = Glide.with(context!!)
    // Rounds corners with a fixed 20-pixel radius as a bitmap transformation.
    glide.load(url).apply(RequestOptions.bitmapTransform(RoundedCorners(20))).into(this)
}

fun ViewPager.resetScroller() {
    try {
        // Swaps ViewPager's private mScroller for a StaticDurationScroller. Any exception, such as
        // the field being absent, is swallowed and the existing scroller stays.
        val mField = ViewPager::class.java.getDeclaredField("mScroller")
        val mScroller = StaticDurationScroller(this, context, null)
        mField.isAccessible = true
        mField.set(this, mScroller)
    } catch (e: Exception) {
    }
}

/**
 * Reads RecyclerView's private fling OverScroller by reflection. It then pauses Glide requests
 * while a settling fling is fast, and resumes them when the fling slows or scrolling stops.
 * Reflection failures propagate to the caller.
 */
@Throws(IllegalAccessException::class, NoSuchFieldException::class)
fun RecyclerView.optimizeImgLoad() {

    // 反射获取 OverScroller 对象 参考官方实现代码 ViewFlinger
    val field = RecyclerView::class.java.getDeclaredField("mViewFlinger")
    field.isAccessible = true
    val viewFlinger = field.get(this)

    var vfClazz: Class<*>? = null
    // Keeps the last nested class whose name contains "ViewFlinger"; if none matches, the !! below
    // throws NullPointerException.
    for (clazz in RecyclerView::class.java.declaredClasses) {
        if (clazz.name.contains("ViewFlinger"))
            vfClazz = clazz
    }

    val overScrollerField = vfClazz!!.getDeclaredField("mOverScroller")
    overScrollerField.isAccessible = true
    val overScroller = overScrollerField.get(viewFlinger) as OverScroller

    addOnScrollListener(object : RecyclerView.OnScrollListener() {

        // hasPause records whether this listener paused Glide, so it resumes only requests it
        // paused. state mirrors the latest scroll state for onScrolled.
        var hasPause = false
        var state = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (state == RecyclerView.SCROLL_STATE_SETTLING) {
                val currentSpeed = overScroller.currVelocity
                // The threshold is 1000 in OverScroller.currVelocity units: 1500 pauses, and a
                // later 800 while still settling resumes.
                if (hasPause && currentSpeed < 1000) {
                    hasPause = false
                    Glide.with(context).resumeRequests()
                    "Glide resumeRequests by low speed ${currentSpeed}.".log()
                }
                if (currentSpeed >= 1000) {
                    hasPause = true
                    Glide.with(context).pauseRequests()
                    "Glide pauseRequests by high speed ${currentSpeed}.".log()
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            state = newState
            // Resuming on idle covers a fling that ended before onScrolled saw the speed drop
            // below the threshold.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && hasPause) {
                hasPause = false
                Glide.with(context).resumeRequests()
                "Glide resumeRequests by scroll state idle.".log()
            }
        }

    })
}

/**
 * Appends one tab per name in list order without clearing existing tabs; a null list adds nothing.
 */
fun TabLayout.bindTabs(nameList: ArrayList<String>?) {
    nameList?.forEach {
        val tab = this.newTab()
        tab.text = it
        this.addTab(tab)
    }
}

/**
 * Object arrays become "index=value" pairs joined by "|", e.g. arrayOf("a","b") gives "0=a|1=b",
 * and an empty array gives an empty string. Primitive arrays do not match Array<*> and fall
 * through to toString.
 */
fun Any.string():String {
    var str =""
    if(this is Array<*>){
        this.forEachIndexed { index, t ->
            str += "$index=$t|"
        }
        if(str.isNotEmpty())
            str = str.substring(0,str.length-1)
        return str
    }else{
        return this.toString()
    }
}

fun String.fileName(): String {
    if (TextUtils.isEmpty(this)) {
        return ""
    }
    val start: Int
    start = this.lastIndexOf("/")
    if (start > 0) {
        var options = this.substring(start + 1)
        var end = options.indexOf("?")
        // Because the check is end > 0, a "?" or "#" at position 0 of the segment is left in
        // place.
        if (end > 0) {
            options = options.substring(0, end)
        }
        end = options.indexOf("#")
        if (end > 0) {
            options = options.substring(0, end)
        }
        return options
    }
    return ""
}

fun Context.copyText(
    s: CharSequence
) {
    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip has a null label and replaces the current primary clip.
    val mClipData = ClipData.newPlainText(null, s)
    cm.setPrimaryClip(mClipData)
}

/**
 * 判断是否安装了要打开的第三方地图应用
 *
 * @param packageName 包名
 * @return true 为已安装
 */
fun Context.isAvailable(packageName: String): Boolean {
    // 获取packagemanager
    val packageManager = packageManager
    // 获取所有已安装程序的包信息
    val packageInfos = packageManager.getInstalledPackages(0)
    //遍历保存在集合中的包名
    for (i in packageInfos.indices) {
        // Linear scan over the installed packages that returns on the first exact name match.
        val packName = packageInfos[i].packageName //如果有相等的包名，则说明已安装该应用
        if (packageName == packName) {
            return true
        }
    }
    return false
}

/**
 * 打开百度地图
 */
fun Activity.toBaiduMap(split: Array<Double>) {
    // Starts a data-only Intent with split[0] and split[1] inserted in that order. A missing
    // handler or a split shorter than two elements throws inside the try and shows the
    // not-installed toast.
    try {
        val intent = Intent()
        this.startActivity(
            intent.setData(
                Uri.parse("baidumap://map/navi?location=${split[0]},${split[1]}&src=andr.baidu.openAPIdemo")
            )
        )
    } catch (e: Exception) {
        toast(getString(R.string.app_not_install))
    }
}

/**
 * 打开高德地图
 */
fun Activity.toAMap(split: Array<Double>) {
    // The URI is built before the try, so a split shorter than two elements throws here rather
    // than showing the toast.
    val intent = Intent(Intent.ACTION_VIEW)
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    intent.data =
        Uri.parse("androidamap://navi?sourceApplication=示例应用&lat=${split[0]}&lon=${split[1]}&dev=1&style=2")
    try {
        startActivity(intent)
    } catch (e: Exception) {
        toast(getString(R.string.app_not_install))
    }
}

/**
 * 打开腾讯地图
 */
fun Activity.toTencentMap(split: Array<Double>) {
    // Same pattern with tocoord set to split[0],split[1]; any exception ends in the not-installed
    // toast.
    try {
        val intent = Intent()
        this.startActivity(
            intent.setData(
                Uri.parse("qqmap://map/routeplan?type=drive&tocoord=${split[0]},${split[1]}")
            )
        )
    } catch (e: Exception) {
        toast(getString(R.string.app_not_install))
    }
}
