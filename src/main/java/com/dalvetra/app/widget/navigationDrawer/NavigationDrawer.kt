/*
 * Hosts a side navigation drawer. It builds a fixed list of menu entries from the NavMenu string
 * array and drawables, and shows them in a RecyclerView. Taps reach the
 * NavigationViewItemClickListener as the entry's title string. The host must let the fragment
 * attach and create its view before calling setup, since setup uses views found in onCreateView
 * and the toggle it builds is needed by openDrawer, closeDrawer, isDrawerOpen and
 * onConfigurationChanged. While the drawer slides, the content layout is shifted and shrunk.
 * Whether the user has ever opened the drawer is kept in SharedPreferences.
 */
package com.dalvetra.app.widget.navigationDrawer

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvetra.app.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver

class NavigationDrawer : Fragment() {
    private var mFromSavedInstanceState: Boolean = false
    /**
     * Loaded from preferences in onCreate, then set to true and saved the first time the drawer
     * opens.
     */
    private var mUserLearnedDrawer: Boolean = false
    private var actionBarDrawerToggle: ActionBarDrawerToggle? = null
    /**
     * The view found by the id passed to setup; it is the drawer argument for opening, closing and
     * the open check.
     */
    private var mFragmentContainerView: View? = null
    private var mDrawerList: RecyclerView? = null
    private var mDrawerLayout: DrawerLayout? = null
    /**
     * One adapter for the fragment's lifetime; menu taps arrive through its click observable.
     */
    private val navigationAdapter: NavigationAdapter = NavigationAdapter()
    /**
     * Divides slideOffset, so a fully open drawer (offset 1.0) scales the content to 1 - 1/20 =
     * 0.95.
     */
    private val scaleFactor: Float = 20.0f
    /**
     * Holds the click observers so they can be disposed together.
     */
    private var compositeDisposable = CompositeDisposable()
    private var tvUserName: TextView?=null
    private var tvUserEmail: TextView?=null
    private var aboutDeveloper: ConstraintLayout?=null
    private var name: String = ""
    private var email:String = ""
    /**
     * Filled in onAttach when the host implements the interface, or set from outside; click
     * handlers dereference it with !!.
     */
    var navigationViewItemClickListener: NavigationViewItemClickListener? = null

     /**
      * Returns false until a DrawerLayout is set; after that mFragmentContainerView must also be
      * set, which only setup does.
      */
     fun isDrawerOpen(): Boolean{
         return (mDrawerLayout!=null&&mDrawerLayout!!.isDrawerOpen(mFragmentContainerView!!))
     }

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        val view = inflater.inflate(R.layout.fragment_navigation_drawer, container, false)
          mDrawerList = (view!!.findViewById<View>(R.id.drawerList) as RecyclerView)
        tvUserName = view.findViewById<View>(R.id.tvUserName) as TextView
        tvUserEmail = view.findViewById<View>(R.id.tvUserEmail) as TextView
        aboutDeveloper = view.findViewById<View>(R.id.aboutDeveloper) as ConstraintLayout

        // initDrawer reads the context and needs mDrawerList, so it must run after the lookups
        // above.
        initDrawer()
        setupBottomMenuOption(view)

        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         // The default "false" covers a missing key; String?.toBoolean gives true only for "true"
         // ignoring case, and false for null.
         mUserLearnedDrawer = NavigationDrawer.readSharedSetting(activity!!, PREF_USER_LEARNED_DRAWER, "false").toBoolean()
        if (savedInstanceState != null)
             mFromSavedInstanceState = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, the listener keeps its earlier value,
        // possibly null.
        if (context is NavigationViewItemClickListener) {
            this.navigationViewItemClickListener = context
        }
    }

    private fun setupBottomMenuOption(view: View){

    }

    fun setup(fragmentId: Int, drawerLayout: DrawerLayout,
        content: ConstraintLayout) {

        // Looked up in the activity's hierarchy, not this fragment's view, so the id must exist in
        // the activity layout.
        mFragmentContainerView = activity!!.findViewById(fragmentId)
        mDrawerLayout = drawerLayout

        actionBarDrawerToggle = object : ActionBarDrawerToggle(activity!!, mDrawerLayout!!,R.string.drawer_open, R.string.drawer_close){
            //slide to left right
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                // Example: a drawer 300 px wide at offset 0.5 moves the content 150 px right and
                // scales it to 1 - 0.5/20 = 0.975.
                val slideX = drawerView.width * slideOffset
                content.translationX = slideX
                content.scaleX = 1 - (slideOffset / scaleFactor)
                content.scaleY = 1 - (slideOffset / scaleFactor)
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                // Drawer callbacks can arrive after the fragment is detached, when activity would
                // be null.
                if (!isAdded){
                    return
                }
                activity!!.invalidateOptionsMenu()
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                if (!isAdded){
                    return
                }
                // The flag and the stored preference are written only on the first open.
                if (!mUserLearnedDrawer) {
                    mUserLearnedDrawer = true
                    saveSharedSetting(activity!!, PREF_USER_LEARNED_DRAWER, "true")
                }
                // Lets the host rebuild its options menu now that the drawer state has changed.
                activity!!.invalidateOptionsMenu()
            }
        }

        // Queued on the view's message queue, so syncState runs after the current work and draws
        // the indicator for the layout's actual open state.
        mDrawerLayout!!.post(object :Runnable{
            override fun run() {
                actionBarDrawerToggle!!.syncState()
            }
        })
        // A transparent scrim and zero elevation keep the shifted and scaled content undimmed
        // beside the drawer.
        mDrawerLayout!!.setScrimColor(Color.TRANSPARENT)
        mDrawerLayout!!.setDrawerElevation(0f)
        // setDrawerListener keeps a single listener, so this toggle replaces any listener set
        // before.
        mDrawerLayout!!.setDrawerListener(actionBarDrawerToggle)

        aboutDeveloper!!.setOnClickListener {
            // Index 8 of NavMenu is only reached from this view; the drawer list uses 0-7 and
            // 9-16, so the array needs at least 17 entries.
            navigationViewItemClickListener!!.onNavigationViewItemClickListener(context!!.resources.getStringArray(R.array.NavMenu)[8])
        }

    }

    /**
     * Replaces R.id.flContent through the child fragment manager, so that container must be inside
     * this fragment's view; commit runs the change asynchronously.
     */
    fun startFragment(fragment: Fragment){
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.flContent, fragment)
        transaction.commit()
    }

    private fun initDrawer() {
        // List positions do not match array indices: positions 0-5 use indices 0-5, positions 6-13
        // use 9-16, then profile (6) and logout (7) come last.
        var menuList: ArrayList<NavigationMenu> = ArrayList<NavigationMenu>()
        // Throws if called while the fragment is not attached.
        var res = getContext()!!

        var menuHome = NavigationMenu()
        menuHome.menuTitle = res.resources.getStringArray(R.array.NavMenu)[0]
        menuHome.menuImage = res.resources.getDrawable(R.drawable.home)

        var aboutUs = NavigationMenu()
        aboutUs.menuTitle = res.resources.getStringArray(R.array.NavMenu)[1]
        aboutUs.menuImage = res.resources.getDrawable(R.drawable.about_us_icons)

        var activities = NavigationMenu()
        activities.menuTitle = res.resources.getStringArray(R.array.NavMenu)[2]
        activities.menuImage = res.resources.getDrawable(R.drawable.activities)

        var partners = NavigationMenu()
        partners.menuTitle = res.resources.getStringArray(R.array.NavMenu)[3]
        partners.menuImage = res.resources.getDrawable(R.drawable.mou_partners)

        var branches = NavigationMenu()
        branches.menuTitle = res.resources.getStringArray(R.array.NavMenu)[4]
        branches.menuImage = res.resources.getDrawable(R.drawable.branches)

        var contacts = NavigationMenu()
        contacts.menuTitle = res.resources.getStringArray(R.array.NavMenu)[5]
        contacts.menuImage = res.resources.getDrawable(R.drawable.contact_us)

        var conferenceMenu = NavigationMenu()
        conferenceMenu.menuTitle = res.resources.getStringArray(R.array.NavMenu)[9]
        conferenceMenu.menuImage = res.resources.getDrawable(R.drawable.conference)

        var resources = NavigationMenu()
        resources.menuTitle = res.resources.getStringArray(R.array.NavMenu)[10]
        resources.menuImage = res.resources.getDrawable(R.drawable.resources)

        var events = NavigationMenu()
        events.menuTitle = res.resources.getStringArray(R.array.NavMenu)[11]
        events.menuImage = res.resources.getDrawable(R.drawable.events)

        var notices = NavigationMenu()
        notices.menuTitle = res.resources.getStringArray(R.array.NavMenu)[12]
        notices.menuImage = res.resources.getDrawable(R.drawable.notices)

        var complaint = NavigationMenu()
        complaint.menuTitle = res.resources.getStringArray(R.array.NavMenu)[13]
        complaint.menuImage = res.resources.getDrawable(R.drawable.complaint)

        var locations = NavigationMenu()
        locations.menuTitle = res.resources.getStringArray(R.array.NavMenu)[14]
        locations.menuImage = res.resources.getDrawable(R.drawable.locations)

        var nearby = NavigationMenu()
        nearby.menuTitle = res.resources.getStringArray(R.array.NavMenu)[15]
        nearby.menuImage = res.resources.getDrawable(R.drawable.nearby)

        var feedback = NavigationMenu()
        feedback.menuTitle = res.resources.getStringArray(R.array.NavMenu)[16]
        feedback.menuImage = res.resources.getDrawable(R.drawable.feedback)

        var profile = NavigationMenu()
        profile.menuTitle = res.resources.getStringArray(R.array.NavMenu)[6]
        profile.menuImage = res.resources.getDrawable(R.drawable.profile)

        var logout = NavigationMenu()
        logout.menuTitle = res.resources.getStringArray(R.array.NavMenu)[7]
        logout.menuImage = res.resources.getDrawable(R.drawable.logout)

        // The order of these adds alone sets the display order.
        menuList.add(menuHome)
        menuList.add(aboutUs)
        menuList.add(activities)
        menuList.add(partners)
        menuList.add(branches)
        menuList.add(contacts)
        menuList.add(conferenceMenu)
        menuList.add(resources)
        menuList.add(events)
        menuList.add(notices)
        menuList.add(complaint)
        menuList.add(locations)
        menuList.add(nearby)
        menuList.add(feedback)
        menuList.add(profile)
        menuList.add(logout)
        initRecyclerView(menuList)
    }

    private fun initRecyclerView(menuList: ArrayList<NavigationMenu>){
        // LinearLayoutManager gives a vertical, single-column list.
        var layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity)
        // The entries are handed to the adapter before it is attached to the RecyclerView.
        navigationAdapter.showMenuList(menuList)
        mDrawerList!!.adapter = navigationAdapter
        mDrawerList!!.layoutManager = layoutManager

        // Each call subscribes another observer, and onCreateView runs this chain every time the
        // view is created.
        getMenuClickDetail()

    }

    private fun getMenuClickDetail(){
        var detailObserver = detailObserver()
        // The observer is the subscription; putting it into compositeDisposable lets it be
        // disposed with the others.
        navigationAdapter.getClickDetailObservable().subscribe(detailObserver)
        compositeDisposable.add(detailObserver)
    }

    private fun detailObserver(): DisposableObserver<NavigationMenu> {
        return object : DisposableObserver<NavigationMenu>() {

            override fun onNext(t: NavigationMenu) {
                // Only the title is passed on, so the listener tells entries apart by their text,
                // and titles must differ. The drawer is closed after the listener returns.
                navigationViewItemClickListener!!.onNavigationViewItemClickListener(t.menuTitle)
                closeDrawer()
            }

            /**
             * Errors are ignored; under the Rx contract, an error ends the stream, so later taps
             * are not delivered.
             */
            override fun onError(e: Throwable) {}

            override fun onComplete() {}
        }
    }

    fun setNavigationData(fname: String, mname: String, lname: String, email: String){
        // The middle name is used only when it is non-empty: ("Ann", "", "Lee") gives "Ann Lee",
        // and ("Ann", "B", "Lee") gives "Ann B Lee".
        this.name = if (mname.length > 0) "$fname $mname $lname" else "$fname $lname"
        this.email = email
        // Safe calls: before onCreateView the values are only stored in the fields, not shown.
        tvUserName?.text = name
        tvUserEmail?.text = email
    }

    /**
     * Needs setup first, because both the layout and the container view are dereferenced with !!.
     */
    fun openDrawer(){
        mDrawerLayout!!.openDrawer(mFragmentContainerView!!)
    }

    fun closeDrawer(){
        mDrawerLayout!!.closeDrawer(mFragmentContainerView!!)
    }


    override fun onDetach() {
        super.onDetach()
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes the new configuration to the toggle so its indicator matches it; throws if setup
        // has not run.
        actionBarDrawerToggle!!.onConfigurationChanged(newConfig)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

    }

    fun setDrawerLayout(drawerLayout: DrawerLayout){
        // Swaps only the layout; the toggle and the container view from setup stay as they were.
        mDrawerLayout =drawerLayout
    }

    companion object {
        private val TAG: String = NavigationDrawer::class.java.simpleName

        /**
         * Remember the position of the selected item.
         */
        private val STATE_SELECTED_POSITION = "selected_navigation_drawer_position"

        /**
         * Shared preference that tracks whether the user has opened the drawer.
         */
        private var PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned"

        /**
         * Name of the private preferences file that both helpers below read and write.
         */
        private var PREFERENCES_FILE = "my_app_dalvetraActivities"

        /**
         * apply queues the write and returns without waiting for it to reach storage.
         */
        fun saveSharedSetting(ctx: Context, settingName: String, settingValue: String) {
            val sharedPref = ctx.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            editor.putString(settingName, settingValue)
            editor.apply()
        }

        /**
         * Returns defaultValue when the key is absent; the result type is nullable, so callers
         * handle null.
         */
        fun readSharedSetting(ctx: Context, settingName: String, defaultValue: String): String? {
            val sharedPref = ctx.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
            return sharedPref.getString(settingName, defaultValue)
        }
    }



}
