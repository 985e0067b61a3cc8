/*
 * Fetches a news list with Volley, turns each JSON entry into a Banner, and shows the entries as
 * an auto-scrolling, endlessly wrapping ViewPager of images whose taps open either an in-app
 * detail fragment or an external browser. loadBanners sends the GET request,
 * NewsRequest.parseNetworkResponse builds a padded Banner array, and showBanners hands that array
 * to BannerAdapter and starts on page 1. scrollHandler advances one page every 6000 ms while
 * autoScrollEnabled holds, and pageChangeListener jumps without animation from a padding page to
 * the matching real page. Lifecycle callbacks and backStackListener switch autoScrollEnabled and
 * clear pending messages so that scrolling runs only while the fragment is in front.
 */
package com.ixvinix.okpp.android.news_banner

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.DisplayMetrics
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.collection.LruCache
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.android.volley.DefaultRetryPolicy
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.ixvinix.okpp.android.Activity.MainActivity
import com.ixvinix.okpp.android.CustomerServiceApplication
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.android.AppConfig
import com.ixvinix.okpp.android.AppLogger
import com.ixvinix.okpp.android.util.FragmentNavigator
import java.io.UnsupportedEncodingException
import java.lang.reflect.Field
import java.nio.charset.Charset
import java.util.LinkedList
import org.json.JSONObject

class HomeTabWaliFragment : BaseTabFragment() {
    private var progressBar: ProgressBar? = null
    private var viewPager: ViewPager? = null
    private var emptyView: View? = null
    private var resumePending = false
    private var bannerAdapter: BannerAdapter? = null
    /**
     * Gate checked by scrollHandler and onPageSelected. onResume and an empty back stack set it to
     * true; onPause, onStop and a fragment found on top of the back stack set it to false.
     */
    private var autoScrollEnabled = false
    private var atLastPage = false

    /**
     * Volley request whose parsed result is the padded Banner array; deliverResponse passes that
     * array straight to the listener given by loadBanners.
     */
    inner class NewsRequest(type: Int, url: String, private val listener: Response.Listener<Array<Banner>>, errorListener: Response.ErrorListener) :
        Request<Array<Banner>>(type, url, errorListener) {
        override fun deliverResponse(response: Array<Banner>) {
            notifyListener(response)
        }

        protected fun notifyListener(response: Array<Banner>) {
            listener.onResponse(response)
        }

        /**
         * The body is decoded with the charset named in the headers, falling back to the platform
         * default on UnsupportedEncodingException. The JSON must hold ok_app.news as an array;
         * isbanner, click_uri and title_img_uri are read with getString and throw when absent,
         * while csseq and subject use optString and become "" instead. Any exception, including an
         * empty news array where first throws, becomes Response.error and reaches the error
         * listener.
         */
        override fun parseNetworkResponse(response: NetworkResponse): Response<Array<Banner>> {
            AppLogger.debug(TAG, "[TODO]在這個裏面去解析JSON資料")
            AppLogger.debug(TAG, "response = $response")

            val parsed: String = try{
                String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers)))
            } catch (e:UnsupportedEncodingException){
                String(response.data)
            }
            try {
                val json = JSONObject(parsed)
                AppLogger.debug(TAG, "response = $json")
                val bannerInfo = json.getJSONObject("ok_app")
                val banners = bannerInfo.getJSONArray("news")
                val banner_list = LinkedList<Banner>()
                val length = banners.length()
                // The backend setting without its closing "/": the uris start with one.
                val origin = AppConfig.baseUrl().removeSuffix("/")
                for (i in 0 until length) {
                    val banner = Banner()
                    val `object` = banners.getJSONObject(i)
                    val strISBANNER = `object`.getString("isbanner")
                    val strCLICK_URI = `object`.getString("click_uri")
                    val strTITLE_IMG_URI = `object`.getString("title_img_uri")
                    banner.argumentsLk = strCLICK_URI
                    banner.downloadURL = origin + strTITLE_IMG_URI
                    banner.csseq = `object`.optString("csseq")
                    banner.subject = `object`.optString("subject")
                    // Runs of slashes are deleted rather than replaced, so "A/B//C" becomes "ABC";
                    // optString never returns null, so the non-null assertion holds.
                    if (banner.subject!!.contains("/")) {
                        banner.subject = banner.subject!!.replace("/+".toRegex(), "")
                    }
                    var uri = origin + strCLICK_URI
                    var uri_tmp = origin + strTITLE_IMG_URI

                    // For "N" the parameters are appended with "&", so click_uri must already
                    // carry a query: "/n?id=3" becomes origin + "/n?id=3&os=android&ver=" +
                    // version + "&token=" + token. connectUrl false makes onClick open the in-app
                    // detail page.
                    if (strISBANNER == "N") {
                        AppLogger.debug(TAG, "當isbanner==N時, 才可以用browser讀到uri_tmpURL的圖")
                        uri_tmp = uri
                        val token = AppConfig.getToken()
                        uri = "$uri_tmp&os=android&ver=" + AppConfig.getVersion() + "&token=" + token
                        banner.argumentsLk = uri
                        banner.downloadURL = origin + strTITLE_IMG_URI
                        banner.connectUrl = false
                    } else if (strISBANNER == "Y") {
                        AppLogger.debug(TAG, "當isbanner==Y時, 點下就要直接開browser")
                        banner.argumentsLk = strCLICK_URI
                        banner.connectUrl = true
                    }
                    banner_list.add(banner)
                }
                // Wrap the list with copies of the last and first pages for endless paging
                val banner = banner_list.first
                val firstPage = Banner(banner)
                val lastBanner = banner_list.last
                val lastPage = Banner(lastBanner)
                banner_list.addFirst(lastPage)
                banner_list.addLast(firstPage)
                val banners_array: Array<Banner> = banner_list.toTypedArray()
                return Response.success(banners_array, HttpHeaderParser.parseCacheHeaders(response))
            } catch (e: Exception) {
                AppLogger.debug(TAG, "^^^^^^^^^^^^^^^^^^Exception e = $e")
                e.printStackTrace()
                e.printStackTrace()
                return Response.error(VolleyError(e))
            }
        }

    }

    inner class Banner{
        lateinit var downloadURL: String
        var argumentsLk: String? = null
        var connectUrl = false
        var csseq: String? = null
        var subject: String? = null


        constructor(){}

        /**
         * Copies only downloadURL, argumentsLk and connectUrl, so padding pages have null csseq
         * and subject.
         */
        constructor(o:Banner){
            downloadURL = o.downloadURL
            argumentsLk = o.argumentsLk
            connectUrl = o.connectUrl
        }
    }

    /**
     * The listener added here is removed in onDestroy; both calls assert that fragmentManager is
     * non-null, so the fragment must be attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.info(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        fragmentManager!!.addOnBackStackChangedListener(backStackListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.new_home_tab_news_layout, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppLogger.info(TAG, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        viewPager = view.findViewById(R.id.newsViewPager) as ViewPager?

        //滑動時間設置
        try {
            //API反射
            val mField: Field
            // Reflection replaces a private ViewPager field, named by this string, with a
            // ViewPagerScroller; any of the three caught exceptions leaves the pager's own
            // scroller in place.
            mField = ViewPager::class.java.getDeclaredField("m")
            mField.isAccessible = true
            val mScroller = ViewPagerScroller(viewPager!!.context)
            mField.set(viewPager, mScroller)
        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalAccessException) {
        }

        progressBar = view.findViewById(R.id.progress) as ProgressBar?

        loadBanners()
    }

    /**
     * Clearing all messages before posting keeps a single tick chain running.
     */
    override fun onResume() {
        AppLogger.info(TAG, "onResume")
        super.onResume()
        if (resumePending) {
            resumePending = false
        }
        autoScrollEnabled = true
        scrollHandler.removeCallbacksAndMessages(null)
        scrollHandler.sendEmptyMessageDelayed(MSG_AUTO_SCROLL, 6000)
    }

    /**
     * onPause and onStop both stop the chain; only onResume, an emptied back stack, showBanners or
     * onPageSelected restarts it.
     */
    override fun onPause() {
        super.onPause()
        AppLogger.info(TAG, "onPause")
        autoScrollEnabled = false

        scrollHandler.removeCallbacksAndMessages(null) //防洩漏
    }

    override fun onStop() {
        super.onStop()
        AppLogger.info(TAG, "onStop")
        autoScrollEnabled = false
        scrollHandler.removeCallbacksAndMessages(null) //防洩漏
    }

    /**
     * Clears both adapter caches and unregisters backStackListener, mirroring onCreate.
     */
    override fun onDestroy() {
        AppLogger.info(TAG, "onDestroy")
        super.onDestroy()
        scrollHandler.removeCallbacksAndMessages(null) //防洩漏
        if (bannerAdapter != null) bannerAdapter!!.release()
        if (backStackListener != null) fragmentManager!!.removeOnBackStackChangedListener(backStackListener)
    }

    /**
     * If the top entry's name finds a fragment by tag, scrolling pauses. Once the stack is empty,
     * scrolling restarts after 6000 ms. An entry whose name finds no fragment leaves the state
     * unchanged.
     */
    private val backStackListener: FragmentManager.OnBackStackChangedListener = object : FragmentManager.OnBackStackChangedListener {
        override fun onBackStackChanged() {
            val count = fragmentManager!!.backStackEntryCount
            if (count > 0) {
                val entry = fragmentManager!!.getBackStackEntryAt(count - 1)
                if (entry != null && fragmentManager!!.findFragmentByTag(entry.name) != null) {
                    scrollHandler.removeCallbacksAndMessages(null)
                    autoScrollEnabled = false
                }
            } else {
                autoScrollEnabled = true
                scrollHandler.removeCallbacksAndMessages(null)
                scrollHandler.sendEmptyMessageDelayed(MSG_AUTO_SCROLL, 6000)
            }
        }
    }

    private fun loadBanners(){
        if (emptyView != null) emptyView!!.visibility = View.GONE
        if (progressBar != null) progressBar!!.visibility = ProgressBar.VISIBLE

        // The token, os, ver and type values travel as query parameters of a GET request.
        val bannerURL = "${AppConfig.getNewsApiUrl()}?token=${AppConfig.getToken()}&os=android&ver=${AppConfig.getVersion()}&type=EN0001"

        val bannersRequest = NewsRequest(Request.Method.GET, bannerURL, Response.Listener<Array<Banner>> { response ->
            AppLogger.debug(TAG,"取得1.194回傳值 response = $response")
            showBanners(response)},

                Response.ErrorListener { error ->
            AppLogger.debug(TAG,"%取得1.194回傳值 error = $error")
            onLoadError(error)
            if (progressBar != null) progressBar!!.visibility = ProgressBar.GONE
            if (emptyView != null) emptyView!!.visibility = View.VISIBLE })

        // One retry is allowed; Volley grows the 10000 ms timeout by the 1.0 multiplier, so the
        // retry waits up to 20000 ms. Skipping the cache makes each load go to the network.
        bannersRequest.setRetryPolicy(DefaultRetryPolicy(10000, 1, 1.0f))
        bannersRequest.setShouldCache(false)
        // If the application instance is null, no request is sent and the progress bar stays
        // visible.
        CustomerServiceApplication.instance?.addToRequestQueue(bannersRequest)

    }

    /**
     * A successful parse always has at least three entries, so the size check only guards the
     * nullable type. Page 1 is the first real entry, because index 0 is the padding copy of the
     * last entry.
     */
    fun showBanners(result: Array<Banner>?){
        progressBar!!.visibility = ProgressBar.GONE
        if(result != null && result.size > 0){

            if(bannerAdapter == null)
                bannerAdapter = BannerAdapter(result)
            else
                bannerAdapter!!.setBanners(result)

            viewPager!!.adapter = bannerAdapter
            viewPager!!.addOnPageChangeListener(pageChangeListener)
            viewPager!!.currentItem = 1
            // setBanners does not notify the pager, so this call is what makes it read the new
            // array.
            bannerAdapter!!.notifyDataSetChanged()
            scrollHandler.removeMessages(MSG_AUTO_SCROLL)
            scrollHandler.removeCallbacksAndMessages(null) //防洩漏
            scrollHandler.sendEmptyMessageDelayed(MSG_AUTO_SCROLL, 6000)

        }

    }

    fun onLoadError(error: VolleyError) {}

    /**
     * Keys each page by its position: views are cached per position in viewCache, and every view
     * is tagged with its Banner for onClick.
     */
    inner class BannerAdapter(data: Array<Banner>) : PagerAdapter(), View.OnClickListener{
        private var banners: Array<Banner>? = null
        private val loadedBanners = LinkedList<Banner>()
        private val viewCache: SparseArray<View?>

        private val pageHeight:Int
        private val bitmapCache: LruCache<String, Bitmap>

        init {
            setBanners(data)
            this.viewCache = SparseArray<View?>()

            val metrics = DisplayMetrics()
            val wm = mActivity.windowManager
            wm.defaultDisplay.getMetrics(metrics)

            val insets = InsetsHelper(mActivity).getInsets()
            //計算預留高度
            val margins = (metrics.density * 25).toInt() + insets.getHeight()
            //計算頁面高度
            val width = metrics.widthPixels
            val height = (width * 0.15625f).toInt()
            pageHeight = metrics.heightPixels - margins - height - 2
            //設計cache
            val resources = mActivity.resources
            val metricsImg = resources.displayMetrics
            // The budget grows with density: at density 3 it is 6291456 bytes, and sizeOf charges
            // 4 bytes per pixel, so a 1080 × 1000 bitmap costs 4320000 bytes.
            val maxBytes = (2048 * 1024 * metricsImg.density).toInt()
            bitmapCache = object : LruCache<String, Bitmap>(maxBytes) {
                override fun sizeOf(key: String, bitmap: Bitmap): Int {
                    return bitmap.width * bitmap.height * 4
                }

                override fun entryRemoved(evicted: Boolean, key: String, oldValue: Bitmap, newValue: Bitmap?) {
                    super.entryRemoved(evicted, key, oldValue, newValue)
                    // the comparison result is not used
                    oldValue == newValue
                }
            }
        }

        fun setBanners(result: Array<Banner>) {
            banners = result
        }

        override fun getCount(): Int {
            return banners?.size ?: 0
        }

        /**
         * The view stays in viewCache for reuse by instantiateItem; setting a white resource drops
         * its bitmap, and the Banner leaves loadedBanners in both branches.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val cachedView = viewCache.get(position)
            if (cachedView != null) {
                container.removeView(cachedView)
                if (banners!![position].downloadURL == "") {
                    val banner = cachedView.getTag(R.id.balance) as Banner
                    loadedBanners.remove(banner)
                } else {
                    (cachedView as ImageView).setImageResource(android.R.color.white)
                    val banner = cachedView.getTag(R.id.balance) as Banner
                    loadedBanners.remove(banner)
                }
            }
        }

        private fun loadImage(view: ImageView, downloadURL: String?) {

            AppLogger.debug("downloadURL", "downloadURL=" + downloadURL)
            Glide.with(mActivity as FragmentActivity)
                    .asBitmap().load(downloadURL)
                    .listener(object : RequestListener<Bitmap> {
                        // Returning false lets Glide also deliver the bitmap into the view itself,
                        // after it has been set here.
                        override fun onResourceReady(bitmap: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            if (bitmap != null) {
                                view.setImageBitmap(bitmap)
                            }
                            return false
                        }

                        // Returning false leaves failure handling to Glide, so the view keeps the
                        // white image it already shows.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                            return false
                        }
                    })
                    .into(view)
        }

        /**
         * The first visit to a position creates an ImageView and caches it; later visits reuse the
         * same view, reset its height to pageHeight and start a fresh load.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var view: View? = viewCache.get(position)
            if (view == null) {
                if (banners!![position].downloadURL != "") {
                    view = ImageView(activity)
                }
                viewCache.append(position, view)
            }

            view = view as ImageView?

            view!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pageHeight)
            val banner = banners!![position]
            loadedBanners.add(banner)
            loadImage(view, banner.downloadURL)

            //監聽
            view.setOnClickListener(this)
            view.setTag(R.id.balance, banner)

            container.addView(view)
            return view
        }

        fun release() {
            bitmapCache.evictAll()
            viewCache.clear()
        }

        /**
         * The Banner tag is used first, with the current page's entry as a fallback. A "url" value
         * is saved through AppConfig before either branch runs.
         */
        override fun onClick(v: View) {

            val objDbHelper = AppConfig()
            val page = viewPager!!.currentItem
            var banner: Banner? = v.getTag(R.id.balance) as Banner
            if (banner == null) {
                if (banners != null) banner = banners!![page]
            }
            if (banner != null) {
                objDbHelper.saveString(mActivity, "url", "http://reports.example/OKPPNews")
                //connectURL == false 代表要直接開啟webApp（app內頁）
                if (banner.connectUrl == false) {
                    AppLogger.debug(TAG, "[banner.connectURL == false][開app內頁]")
                    // Cutting at "&token=" keeps the token out of the log.
                    AppLogger.debug(TAG, "[banner.connectURL] = " + banner.argumentsLk!!.substringBefore("&token="))
                    AppLogger.debug(TAG, "[banner.downloadURL] = " + banner.downloadURL)
                    val args = Bundle()


                    // argumentsLk holds the full link with the token, while "connectURL" receives
                    // the image URL, not the click link.
                    args.putString("argumentsLk", banner.argumentsLk)
                    args.putString("connectURL", banner.downloadURL)
                    args.putString("subject", banner.subject)

                    FragmentNavigator
                            .showFragment(mActivity.supportFragmentManager,
                                    (this@HomeTabWaliFragment.getActivity() as MainActivity).setupToolbar(),
                                    NewsDetailFragment(),
                                    R.id.custom_Layout, args, true, true, false)
                } else if (banner.connectUrl == true) {
                    //connectURL == true 代表要直接開網址頁面（外部瀏覽器）
                    AppLogger.debug(TAG, "[banner.connectURL == true][另開網頁]")
                    AppLogger.debug(TAG, "[banner.connectURL] = " + banner.argumentsLk!!)
                    AppLogger.debug(TAG, "[banner.downloadURL] = " + banner.downloadURL)
                    // Only links longer than four characters that start with "http" are opened;
                    // any exception from parsing or startActivity is swallowed.
                    if (banner.argumentsLk != null && banner.argumentsLk!!.length > 4 && banner.argumentsLk!!.substring(0, 4) == "http") {
                        try {
                            val uri = Uri.parse(banner.argumentsLk)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        } catch (e: Exception) {
                        }

                    }


                }
            }
        }

        /**
         * instantiateItem returns the view itself as the page key, so identity comparison is
         * enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int)
        {
            // Example with five pages [C', A, B, C, A']: position 4 fails position < 4, so the
            // target becomes 1; position 0 skips the check and keeps the target 3; positions 1 to
            // 3 stay put. Each jump is made without animation onto the matching real page.
            val count = viewPager!!.adapter!!.count
            var targetPosition = count - 2
            if (position == targetPosition) {
                // the flag is read but not acted on
                atLastPage
            }
            if (position > 0) {
                targetPosition = if (position < count - 1) position else 1
            }
            if (position != targetPosition) {
                viewPager!!.setCurrentItem(targetPosition, false)
            }
            // The tick is re-armed after each selection only while the fragment is added, visible
            // and enabled.
            scrollHandler.removeMessages(MSG_AUTO_SCROLL)
            if (!isAdded || isDetached || isRemoving || !isVisible || !autoScrollEnabled) return
            scrollHandler.sendEmptyMessageDelayed(MSG_AUTO_SCROLL, 6000)
        }
        override fun onPageScrollStateChanged(state: Int) {
            // Dragging or settling removes the pending tick, so an automatic step never overlaps a
            // swipe; the next selection re-arms it.
            if (state != ViewPager.SCROLL_STATE_IDLE) {
                //滚动时暂停自动滚动
                scrollHandler.removeMessages(MSG_AUTO_SCROLL)
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    }

    private val scrollHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Each tick moves one page forward with animation and posts the next tick. Once any
            // condition fails, the chain stops without reposting.
            if (msg.what == MSG_AUTO_SCROLL && isAdded && !isDetached && !isRemoving && isVisible && autoScrollEnabled && viewPager != null) {
                val currentItem = viewPager!!.currentItem
                viewPager!!.setCurrentItem(currentItem + 1, true)
                sendEmptyMessageDelayed(MSG_AUTO_SCROLL, 6000)
            }
        }
    }

    companion object {
        private val TAG = "HomeTabPreferentialFragment"

        /**
         * Only message code the handler acts on; any other code is ignored.
         */
        private val MSG_AUTO_SCROLL = 2
    }
}
