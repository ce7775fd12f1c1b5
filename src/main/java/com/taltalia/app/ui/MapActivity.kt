/*
 * Runs an address picker on a map whose marker stays at the screen centre. When a camera move
 * ends, the marker bounces and the centre point is reverse-geocoded; the resulting city then
 * drives a POI search within 5000 m of that point, and the results fill rvPoiItem. Text typed in
 * the search box runs keyword POI searches. onPoiSearched sends results to rvPoiSearch while the
 * box has focus and to rvPoiItem otherwise. Tapping a row in either list returns an
 * AddressSimpleEntity under "data" with RESULT_OK and closes the screen.
 */
package com.taltalia.app.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityMapBinding
import com.taltalia.app.entity.AddressSimpleEntity
import com.taltalia.app.util.GSONUtil
import com.taltalia.app.vm.SettingVM
import kotlin.math.sqrt
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.dsl.addTextWatcher
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.dp

/**
 * As LocationSource, the map calls activate and deactivate. Location fixes arrive through
 * AMapLocationListener, and both kinds of POI search report back through the same
 * OnPoiSearchListener.
 */
class MapActivity : BaseMVVMActivity<ActivityMapBinding, SettingVM>(),
    LocationSource, AMapLocationListener, PoiSearchV2.OnPoiSearchListener {

    override val layoutResId: Int get() = R.layout.activity_map

    /**
     * Created lazily on first access through viewModel, with this activity set as its lifecycle
     * owner.
     */
    private val settingVM by lazy {
        ViewModelProvider(this).get(SettingVM::class.java).apply {
            setLifecycleOwner(this@MapActivity)
        }
    }

    override val viewModel get() = settingVM

    private lateinit var mapView: MapView
    private lateinit var aMap: AMap

    /**
     * Last successful device fix; stays null until onLocationChanged receives errorCode 0.
     */
    private var positionLatLng: LatLng? = null
    /**
     * Set by activate and cleared by deactivate; fixes are forwarded to the map only while this is
     * non-null.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Created once the map has loaded; until then startJumpAnimation only logs an error.
     */
    private var screenMarker: Marker? = null

    /**
     * City from the latest reverse geocode, passed on to doPoiSearch.
     */
    private var city: String? = null
    /**
     * Camera target at the end of the last move. doPoiSearch dereferences it with !! for
     * keywordless searches, so those only work after doReGeoCodeSearch has set it.
     */
    private var latLng: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.empty.ivEmpty.setImageResource(R.drawable.icon_no_address)
        dataBinding.empty.tvEmpty.text = getString(R.string.no_address)
        setListener()
        // mapView is lateinit and assigned in initMap, so the lifecycle forwards below rely on
        // this call having run during onCreate.
        initMap(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Each lifecycle hook is forwarded to the MapView, which needs these calls to manage its
        // own rendering.
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    /**
     * 初始化地图和定位
     */
    private fun initMap(savedInstanceState: Bundle?) {
        //包含高德隐私政策声明的方法，需要在初始化地图之前真实调用并且同意才可以。
        MapsInitializer.updatePrivacyShow(mContext, true, true)
        MapsInitializer.updatePrivacyAgree(mContext, true)
        //获取地图控件引用
        mapView = dataBinding.map
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState)
        // The map object is read only after mapView.onCreate has run.
        aMap = mapView.map

        //设置缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15f))
        //隐藏缩放按钮
        aMap.uiSettings.isZoomControlsEnabled = false
        // Fixes refresh every 2000 ms, and the accuracy circle is hidden with transparent colours
        // and a zero stroke width.
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.interval(2000)
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_position_first)) //设置小蓝点的图标
        myLocationStyle.strokeColor(Color.TRANSPARENT)
        myLocationStyle.radiusFillColor(Color.TRANSPARENT)
        myLocationStyle.strokeWidth(0f)
        aMap.setLocationSource(this@MapActivity) //设置定位资源。如果不设置此定位资源则定位按钮不可点击。
        aMap.myLocationStyle = myLocationStyle //设置定位蓝点的Style
        aMap.isMyLocationEnabled = true // 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        // The centre marker is placed by screen pixels, so it waits until the map has loaded and
        // its projection is usable.
        aMap.setOnMapLoadedListener {
            addMarkerInScreenCenter()
        }
        //AMap类中的OnCameraChangeListener接口，用于监听地图的移动。
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition) {
                //移动时
            }

            // Each finished move starts the chain: reverse geocode, then the keywordless nearby
            // POI search.
            override fun onCameraChangeFinish(postion: CameraPosition) {
                //地图移动完成，逆地理编码搜索
                startJumpAnimation()
                doReGeoCodeSearch(postion)
            }
        })
    }

    /**
     * Each call creates a new GeocodeSearch and queries within a 200 m radius. The follow-up
     * doPoiSearch reads latLng when its callback fires, so with overlapping moves the nearby
     * search uses the newest target.
     */
    private fun doReGeoCodeSearch(position: CameraPosition) {
        latLng = position.target
        Log.d("xxtt", GSONUtil.BeanToJson(latLng).toString())
        val mGeocoderSearch = GeocodeSearch(mContext)
        mGeocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {
                // city may be null when no address is resolved (a failed search hands no result);
                // the search then runs with a null city.
                city = result?.regeocodeAddress?.city
                doPoiSearch(city = city)
            }

            override fun onGeocodeSearched(result: GeocodeResult?, code: Int) {
            }
        })
        val mLatLonPoint = LatLonPoint(latLng!!.latitude, latLng!!.longitude)
        //逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
        val query = RegeocodeQuery(mLatLonPoint, 200f, GeocodeSearch.AMAP)
        mGeocoderSearch.getFromLocationAsyn(query)
    }

    /**
     * Asks for page 1 of up to 40 POIs of the listed types, not sorted by distance. Results arrive
     * in onPoiSearched. When called from the reverse geocode, keyword defaults to "", so a bound
     * is added. Example: doPoiSearch("cafe") gets city "" and no bound.
     */
    private fun doPoiSearch(keyword: String? = "", city: String? = "") {
        Log.d("xxtt", "poi搜索参数：" + keyword + " ; " + city)
        val query = PoiSearchV2.Query(keyword, "商务住宅|公司企业|餐饮服务|生活服务|地名地址信息|道路附属设施", city)
        query.pageSize = 40
        query.pageNum = 1 // 设置查询页码
        query.isDistanceSort = false
        val poiSearch = PoiSearchV2(mContext, query)
        poiSearch.setOnPoiSearchListener(this)

        // 无关键字时按当前中心点周边搜索
        if (keyword.isNullOrEmpty()) {
            // Circular bound with a 5000 m radius around the last camera target.
            poiSearch.bound = PoiSearchV2.SearchBound(LatLonPoint(latLng!!.latitude, latLng!!.longitude), 5000, true)
        }
        poiSearch.searchPOIAsyn()
    }

    private fun setListener() {
        dataBinding.back.avoidDoubleClick { finish() }
        // Losing focus also empties the search list, so old results do not reappear when the
        // overlay opens again.
        dataBinding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                //显示poi搜索结果页
                dataBinding.flSearchResult.visibility = View.VISIBLE
            } else {
                dataBinding.flSearchResult.visibility = View.GONE
                dataBinding.rvPoiSearch.models = ArrayList()
            }
        }

        // Returning true consumes every editor action; a search runs only for the IME search
        // action with non-empty text.
        dataBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            val keyword = dataBinding.etSearch.text.toString()
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !keyword.isNullOrEmpty()) {
                //poi数据请求
                doPoiSearch(keyword)
            }
            true
        }

        //输入框数据变化监听
        dataBinding.etSearch.addTextWatcher {
            afterTextChanged {
                val keyword = dataBinding.etSearch.text.toString()
                if (keyword.isNullOrEmpty())
                    dataBinding.llEmpty.visibility = View.GONE
                else
                    doPoiSearch(keyword)
            }
        }

        dataBinding.moveToPosition.avoidDoubleClick {
            // positionLatLng stays null until a location fix succeeds; pressing this before then
            // does nothing.
            positionLatLng?.let { aMap.animateCamera(CameraUpdateFactory.newLatLng(it)) }
        }

        // Nearby list. The first row gets the small location icon and the rest get another icon.
        // The detail line joins province, city, district and snippet with no separators.
        dataBinding.rvPoiItem.linear().setup {
            addType<PoiItemV2> { R.layout.item_location }
            onBind {
                val model = getModel<PoiItemV2>()
                findView<ImageView>(R.id.ivLocation).setImageResource(if (layoutPosition == 0) R.drawable.icon_location_small else R.drawable.icon_position_other)
                findView<TextView>(R.id.tvLocation).text = model.title
                findView<TextView>(R.id.tvDetailLocation).text = model.provinceName + model.cityName + model.adName + model.snippet
            }

            R.id.clItem.onClick {
                val model = getModel<PoiItemV2>()
                val province = model.provinceName
                val city = model.cityName
                val district = model.adName
                val address = model.snippet
                val intent = Intent()
                // The country is a fixed string; the other fields come from the tapped POI.
                intent.putExtra("data", AddressSimpleEntity("中国", province, city, district, address, model.title))
                setResult(RESULT_OK, intent)
                finish()
            }
        }.models = ArrayList()

        // Keyword results list. It uses the same row binding and the same click result as the
        // nearby list; only the source of its data differs.
        dataBinding.rvPoiSearch.linear().setup {
            addType<PoiItemV2> { R.layout.item_location }
            onBind {
                val model = getModel<PoiItemV2>()
                findView<ImageView>(R.id.ivLocation).setImageResource(if (layoutPosition == 0) R.drawable.icon_location_small else R.drawable.icon_position_other)
                findView<TextView>(R.id.tvLocation).text = model.title
                findView<TextView>(R.id.tvDetailLocation).text = model.provinceName + model.cityName + model.adName + model.snippet
            }

            R.id.clItem.onClick {
                val model = getModel<PoiItemV2>()
                val province = model.provinceName
                val city = model.cityName
                val district = model.adName
                val address = model.snippet
                val intent = Intent()
                intent.putExtra("data", AddressSimpleEntity("中国", province, city, district, address, model.title))
                setResult(RESULT_OK, intent)
                finish()

            }
        }.models = ArrayList()
    }

    //在地图中心添加marker
    private fun addMarkerInScreenCenter() {
        // Anchored at its centre and fixed to the pixel of the camera target, the marker stays at
        // the screen centre as the map pans instead of following a geographic point.
        val latLng: LatLng = aMap.cameraPosition.target
        val screenPosition: Point = aMap.projection.toScreenLocation(latLng)

        screenMarker = aMap.addMarker(
            MarkerOptions().anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_location_small))
        )
        screenMarker?.setPositionByPixels(screenPosition.x, screenPosition.y)
    }

    /**
     * 屏幕中心marker 跳动
     */
    fun startJumpAnimation() {
        // Takes the marker's screen point, shifts it 10 dp up, converts it back to a LatLng and
        // animates the marker toward it over 600 ms.
        if (screenMarker != null) {
            val latLng: LatLng = screenMarker!!.position
            val point: Point = aMap.projection.toScreenLocation(latLng)
            point.y = point.y - 10.dp.toInt()
            val target: LatLng = aMap.projection.fromScreenLocation(point)

            val animation: TranslateAnimation = TranslateAnimation(target)
            // Fraction curve: t=0 gives 0.5−2·0.25=0, t=0.5 gives 0.5, and t=1 gives
            // 0.5−sqrt(0.5·0.5)=0. The marker therefore rises, then falls back to where it
            // started.
            animation.setInterpolator { input ->
                // 模拟重加速度的interpolator
                if (input <= 0.5) {
                    (0.5f - 2 * (0.5 - input) * (0.5 - input)).toFloat()
                } else {
                    (0.5f - sqrt(((input - 0.5f) * (1.5f - input)).toDouble())).toFloat()
                }
            }
            //整个移动所需要的时间
            animation.setDuration(600)
            //设置动画
            screenMarker?.setAnimation(animation)
            //开始动画
            screenMarker?.startAnimation()

        } else {
            Log.e("amap", "screenMarker is null")
        }
    }

    /**
     * The first back press clears the search box focus, which closes the overlay through the focus
     * listener. The screen finishes only when the box is not focused.
     */
    override fun onBackPressed() {
        hideKeyBord()
        if (dataBinding.etSearch.hasFocus()) {
            dataBinding.etSearch.clearFocus()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 激活定位
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        // A client is built only if none exists; a repeat activate just replaces the listener. It
        // runs in high-accuracy, once-location mode, so one fix is requested per client.
        mListener = listener
        if (mLocationClient == null) {
            mLocationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption()
            mLocationClient?.setLocationListener(this)
            mLocationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            mLocationOption?.setOnceLocation(true)

            mLocationClient?.setLocationOption(mLocationOption)
            mLocationClient?.startLocation()
        }
    }

    /**
     * 取消定位
     */
    override fun deactivate() {
        // The client is stopped, destroyed and nulled, so the next activate builds a fresh one.
        mListener = null
        if (mLocationClient != null) {
            mLocationClient?.stopLocation()
            mLocationClient?.onDestroy()
        }
        mLocationClient = null
    }

    /**
     * 定位成功后回调函数
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Fixes are ignored once deactivated. On a non-zero errorCode the failure is only logged
        // and positionLatLng keeps its previous value.
        if (mListener != null && amapLocation != null) {
            if (amapLocation.errorCode == 0) {
                mListener!!.onLocationChanged(amapLocation) // 显示系统小蓝点
                positionLatLng = LatLng(amapLocation.latitude, amapLocation.longitude)
            } else {
                val errText =
                    "定位失败," + amapLocation.errorCode + ": " + amapLocation.errorInfo
                Log.e("xxtt", errText)
            }
        }
    }

    /**
     * Routing depends only on focus, so a nearby search that finishes while the box is focused
     * also fills the search list. A null result sets the models to null and shows llEmpty.
     */
    override fun onPoiSearched(result: PoiResultV2?, code: Int) {
        Log.d("xxtt", "poi结果：code=$code ${GSONUtil.BeanToJson(result)}")
        if (dataBinding.etSearch.hasFocus()) {
            dataBinding.rvPoiSearch.models = result?.pois
            dataBinding.llEmpty.visibility = if (result?.pois.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            dataBinding.rvPoiItem.models = result?.pois
        }
    }

    /**
     * Single-item POI lookups are not issued here, so this callback has nothing to do.
     */
    override fun onPoiItemSearched(p0: PoiItemV2?, p1: Int) {
    }

}
