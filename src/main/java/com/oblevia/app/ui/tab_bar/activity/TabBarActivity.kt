/*
 * Hosts the four-tab main screen and runs the VPN service lifecycle, one-key login, device
 * identifier lookup and subscription profile import. Every tab switch goes through
 * commitAllowingStateLoss, which hides all tagged fragments and then shows or adds the one at the
 * chosen index, so the order of mFragments (home, network, recharge, mine) fixes what indices 0 to
 * 3 mean everywhere. Starting the tunnel runs startAService, which may first go through the
 * notification permission or VPN consent launchers; both call startAService(null) again, and the
 * node chosen before that detour is kept in outboundsBeanNow. When ServiceConnection reports
 * Started, the command clients connect, updateGroups records the first group's tag in groupName,
 * and a pending switchOutbounds node is selected in that group after a short delay.
 */
package com.oblevia.app.ui.tab_bar.activity

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.net.VpnService
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import com.oblevia.app.BR
import com.oblevia.app.R
import com.oblevia.app.ShadowsocksApplication
import com.oblevia.app.app.AppViewModelFactory
import com.oblevia.app.databinding.ActivityTabBarBinding
import com.oblevia.app.entity.NodesListsEntity
import com.oblevia.app.entity.PayLIstEntity
import com.oblevia.app.entity.VipComboEntity
import com.oblevia.app.newprotocol.Group
import com.oblevia.app.newprotocol.bg.BoxService
import com.oblevia.app.newprotocol.bg.ServiceConnection
import com.oblevia.app.newprotocol.bg.ServiceNotification
import com.oblevia.app.newprotocol.constant.Alert
import com.oblevia.app.newprotocol.constant.Status
import com.oblevia.app.newprotocol.database.Profile
import com.oblevia.app.newprotocol.database.ProfileManager
import com.oblevia.app.newprotocol.database.TypedProfile
import com.oblevia.app.newprotocol.database.Settings as DatabaseSettings
import com.oblevia.app.ui.login.LoginActivity
import com.oblevia.app.ui.tab_bar.fragment.HomeFragment
import com.oblevia.app.ui.tab_bar.fragment.MineFragment
import com.oblevia.app.ui.tab_bar.fragment.NetWorkFragment
import com.oblevia.app.ui.tab_bar.fragment.VipComboFragment
import com.oblevia.app.utils.CommandClient
import com.oblevia.app.widget.CustomDialog
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.view.UMAbstractPnsViewDelegate
import com.umeng.umverify.view.UMAuthRegisterXmlConfig
import com.umeng.umverify.view.UMAuthUIConfig
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.OutboundGroup
import io.nekohasekai.libbox.StatusMessage
import java.io.File
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.SPUtils
import me.goldze.mvvmhabit.utils.ToastUtils
import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import me.majiajie.pagerbottomtabstrip.item.NormalItemView
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions

/**
 * The activity implements the identifier, permission, service-connection and command-client
 * callbacks itself, so the MSA SDK, the ServiceConnection and the Groups command client all report
 * straight to this instance.
 */
class TabBarActivity : BaseActivity<ActivityTabBarBinding, TabBarViewModel>(),
    IIdentifierListener,
    EasyPermissions.PermissionCallbacks, ServiceConnection.Callback, CommandClient.Handler {

    /**
     * Assigned in initVerify, which initData calls; oneKeyLogin or any auth page callback before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var authHelper: UMVerifyHelper
    /**
     * The list index doubles as the fragment manager tag ("0" to "3") and as the bottom tab
     * position, and the casts throughout the class depend on that order.
     */
    lateinit var mFragments: MutableList<Fragment>
    private lateinit var navigationController: NavigationController
    /**
     * Latest payment data copied from the view model's LiveData in initViewObservable; null until
     * the first emission.
     */
    var payDataLiveData: PayLIstEntity? = null

    /**
     * Like payDataLiveData, these two package lists only mirror view model LiveData and stay null
     * until it emits.
     */
    var vip1ComboEntities: List<VipComboEntity.DataDTO>? = null
    var vip2ComboEntities: List<VipComboEntity.DataDTO>? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_tab_bar
    }

    /**
     * "from" = "order" opens the recharge tab. Any other intent returns to home, refreshes the
     * Mine and VIP tabs if they are attached, and imports the "subscribe" link when present. A
     * link or profile file opened while the app runs is handled as at creation.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initNewIntent(intent)
        val fromOrder = "order" == intent.getStringExtra("from")
        if (fromOrder) {
            navigationController.setSelect(2)
            commitAllowingStateLoss(2)
        } else {
            try {
                navigationController.setSelect(0)
                commitAllowingStateLoss(0)
                // initFragment always adds four fragments, so this check only guards the casts at
                // indices 2 and 3.
                if (mFragments.size > 3) {
                    val mineFragment = mFragments[3] as MineFragment
                    if (mineFragment.isAdded) {
                        mineFragment.refresh()
                    }

                    val vipComboFragment = mFragments[2] as VipComboFragment
                    if (vipComboFragment.isAdded) {
                        vipComboFragment.getData()
                    }
                }
                val subAddr = intent.getStringExtra("subscribe")
                if (!subAddr.isNullOrEmpty()){
                    // Tag 0 is passed through createProfileByLink to CreateProfileByLinkCoroutine.
                    splitSubAddr(subAddr,0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Called from initData with the launching intent and from onNewIntent with each new one, so a
     * link that starts the app and a link that arrives later are imported the same way.
     */
    fun initNewIntent(intent: Intent) {
        // A sing-box import-remote-profile link reopens this activity with the profile name and
        // its URL under "subscribe", which onNewIntent imports. For a generic ACTION_VIEW, the
        // decoded profile is stored on confirmation; a failure shows a toast and stops.
        val uri = intent.data ?: return
        if (uri.scheme == "sing-box" && uri.host == "import-remote-profile") {
            val profile = try {
                Libbox.parseRemoteProfileImportLink(uri.toString())
            } catch (e: Exception) {
                ToastUtils.showShort(e.toString())
                return
            }
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.ok)
                .setMessage(getString(R.string.ok))
                .setPositiveButton(R.string.ok) { _, _ ->
                    val importIntent = Intent(this, TabBarActivity::class.java)
                    importIntent.putExtra("importName", profile.name)
                    importIntent.putExtra("subscribe", profile.url)
                    startActivity(importIntent)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        } else if (intent.action == Intent.ACTION_VIEW) {
            val profileContent = try {
                // When openInputStream returns null, the elvis return ends the import with no
                // toast and no dialog.
                val content = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
                Libbox.decodeProfileContent(content)
            } catch (e: Exception) {
                ToastUtils.showShort(e.toString())
                return
            }
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.ok)
                .setMessage("sss")
                .setPositiveButton(R.string.ok) { _, _ ->
                    // Stored as createProfileByLink stores a downloaded config.
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Only a remote profile has a meaningful remotePath; a null one is stored
                        // as an empty string.
                        val type = if (profileContent.type == Libbox.ProfileTypeRemote) TypedProfile.Type.Remote else TypedProfile.Type.Local
                        saveProfile(profileContent.name, profileContent.config, type, profileContent.remotePath ?: "", profileContent.autoUpdate)
                    }
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    /**
     * Main-looper handler; onDestroy drops any callbacks still queued on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The order matters: EventBus is registered first so token expiry is caught, fragments must
     * exist before the tab bar and the casts use them, and initVerify must run before any
     * oneKeyLogin call. Both identifier branches end in viewModel.getSettings with the resolved
     * id.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("正在解析节点...")
        progressDialog!!.setCancelable(false)
        initFragment()
        initBottomTab()
        initVerify()

        // On Huawei or Honor devices the advertising id is read through HMS on a background task.
        // Elsewhere the MSA SDK is asked for an OAID and answers through OnSupport, with this
        // activity as listener.
        if (isHuaweiOrHonor()){
            GetOaidTask().execute()
        }else{
            //赋值oaid
            val appContext = application.applicationContext
            MdidSdkHelper.InitSdk(appContext, true, this)
        }

        // Binds to the service if it is already running; its status then arrives through
        // onServiceStatusChanged, which keeps state current.
        reconnect()
        initNewIntent(intent)
        // From here ProfileManager calls updateProfiles on profile changes, which keeps items and
        // the selected profile current; onDestroy removes the registration.
        ProfileManager.registerCallback(::updateProfiles)
    }

    private val connection = ServiceConnection(this,this)
    /**
     * Mirrors the last status from onServiceStatusChanged. switchNode and linkVpn act only on
     * Started or Stopped, so a tap while Starting or Stopping changes nothing.
     */
    var state = Status.Stopped
    private fun reconnect() {
        connection.reconnect()
    }

    /**
     * All three clients run in lifecycleScope, connect when the service reaches Started and
     * disconnect in onDestroy. The status handler is empty, while Groups events come to this
     * activity through updateGroups.
     */
    private val statusClient = CommandClient(lifecycleScope, CommandClient.ConnectionType.Status, StatusClient())

    private val clashModeClient =
        CommandClient(lifecycleScope, CommandClient.ConnectionType.ClashMode, ClashModeClient())
    private val commandClient =
        CommandClient(lifecycleScope, CommandClient.ConnectionType.Groups, this)

    /**
     * Every callback is empty, so a connected status client changes nothing in this activity.
     */
    inner class StatusClient : CommandClient.Handler {
        override fun onConnected() {
        }

        override fun onDisconnected() {
        }

        override fun updateStatus(status: StatusMessage) {
        }
    }

    /**
     * Node remembered while a permission or VPN consent request is pending, so that
     * startAService(null) from a launcher callback can still start with it. Nothing in this class
     * resets it, so later calls without a node reuse it.
     */
    private var outboundsBeanNow : NodesListsEntity.OutboundsBean? = null
    /**
     * Only Stopped and Started change anything: each updates the home fragment's connect state,
     * and Started also connects the command clients and applies a pending node. Starting and
     * Stopping are only logged.
     */
    override fun onServiceStatusChanged(status: Status) {
        Log.e("VPN链接状态",status.name)
        state = status
        if (status == Status.Stopped){
            Log.e("VPN链接状态","已关闭")
            val homeFragment = mFragments[0] as HomeFragment
            homeFragment.setConnectStatus(false)
        }
        if (status == Status.Started){
            Log.e("VPN链接状态","已开启")
            val homeFragment = mFragments[0] as HomeFragment
            homeFragment.setConnectStatus(true)
            statusClient.connect()
            clashModeClient.connect()
            commandClient.connect()
            // The selection runs after 2000 ms and uses groupName, which updateGroups fills only
            // once the Groups client connected above has reported. switchOutbounds is cleared
            // afterwards whether or not the selection succeeded.
            if (switchOutbounds!=null){
                lifecycleScope.launch {
                    delay(2000)
                    try {
                        Libbox.newStandaloneCommandClient()
                            .selectOutbound(groupName, switchOutbounds?.tag)
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showShort(e.toString())
                        }
                    }
                    switchOutbounds = null
                }
            }
        }
        if (status == Status.Starting){
            Log.e("VPN链接状态","开启中")
        }
        if (status == Status.Stopping){
            Log.e("VPN链接状态","关闭中")
        }
    }

    var switchOutbounds : NodesListsEntity.OutboundsBean? = null
    /**
     * Without a token this only opens login. When the tunnel is running, the node is selected
     * directly in groupName on GlobalScope, so the call is not cancelled with the activity. When
     * it is stopped, the service is started and the node is applied from onServiceStatusChanged.
     */
    fun switchNode(outboundsBean: NodesListsEntity.OutboundsBean?){

        val token = SPUtils.getToken()
        if (token.isEmpty()) {
            oneKeyLogin()
            return
        }

        showHomePage()
        if (state == Status.Started){
            GlobalScope.launch {
                try {
                    Libbox.newStandaloneCommandClient()
                        .selectOutbound(groupName, outboundsBean?.tag)
                } catch (e: Throwable) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showShort(e.toString())
                    }
                }
            }
        }else if (state == Status.Stopped){
            startAService(outboundsBean)
        }
    }

    /**
     * Works as a toggle. It returns false only when it asked a running service to stop. Otherwise
     * it returns true, including while Starting or Stopping, when nothing happens, and when the
     * home fragment has no nodes yet and only a toast is shown.
     */
    fun linkVpn(outboundsBean: NodesListsEntity.OutboundsBean): Boolean {
        if (state == Status.Started){
            stopService()
            return false
        }else if (state == Status.Stopped){
            val homeFragment = mFragments[0] as HomeFragment
            if (homeFragment.isHaveNodes()){
                startAService(outboundsBean)
            }else{
                ToastUtils.showShort("正在初始化,请稍后链接...")
            }
        }
        return true
    }

    fun stopService(){
        BoxService.stop()
    }

    /**
     * Receives every String posted on the default EventBus on the main thread but reacts to just
     * one value. Clearing netAddr makes the next createProfileByLink download the subscription
     * again instead of reusing the cached config.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEventBus(msg: String) {
        if (msg == "token失效"){
            netAddr = ""
            viewModel?.tokenError()
            oneKeyLogin()
        }
    }

    var groupName = ""
    /**
     * Switches to the UI thread before writing groupName. An empty group list leaves the previous
     * name in place.
     */
    override fun updateGroups(newGroups: MutableList<OutboundGroup>) {

        runOnUiThread {

            val allGroups = newGroups.map { Group(it) }

            if (allGroups.isNotEmpty()) {
                groupName = allGroups[0].tag
            }
        }
    }

    /**
     * This releases the event bus, pending handler work, the service binding, the command clients
     * and the profile callback registered in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        handler.removeCallbacksAndMessages(null)
        connection.disconnect()
        statusClient.disconnect()
        clashModeClient.disconnect()
        commandClient.disconnect()
        ProfileManager.unregisterCallback(::updateProfiles)
    }

    /**
     * selectedProfileID -1 means nothing has been selected yet. updateProfiles replaces items on
     * the IO dispatcher and always selects the first profile (index 0), also writing it to
     * DatabaseSettings.selectedProfile. An empty list keeps the previous selection.
     */
    internal var items: MutableList<Profile> = mutableListOf()
    internal var selectedProfileID = -1L
    internal var lastSelectedIndex: Int? = null
    internal fun updateProfiles(){
            lifecycleScope.launch(Dispatchers.IO) {
                val allProfiles = ProfileManager.list()
                items = allProfiles.toMutableList()
                if (items.isNotEmpty()) {
                    lastSelectedIndex = 0
                    selectedProfileID = items[0].id
                    DatabaseSettings.selectedProfile = selectedProfileID
                }
            }
    }

    override fun initViewModel(): TabBarViewModel {
        val factory = AppViewModelFactory.getInstance(application)
        return ViewModelProviders.of(this, factory)[TabBarViewModel::class.java]
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * The one-key login result is a string map, and only "success" equal to the string "true"
     * triggers anything. Then the home tab is shown, the Mine and VIP tabs reload if attached, the
     * home UI refreshes and the "subscribe" entry is imported with tag 0.
     */
    override fun initViewObservable() {
        viewModel?.yjLoginTypeEvent?.observe(this) {
            if (it["success"] == "true"){
                navigationController.setSelect(0)
                commitAllowingStateLoss(0)

                if (mFragments.size > 3) {
                    val mineFragment = mFragments[3] as MineFragment
                    if (mineFragment.isAdded) {
                        mineFragment.refresh()
                    }

                    val vipComboFragment = mFragments[2] as VipComboFragment
                    if (vipComboFragment.isAdded) {
                        vipComboFragment.getData()
                    }
                }

                val subAddr = it["subscribe"].toString()
                val homeFragment = mFragments[0] as HomeFragment
                homeFragment.refreshUI()
                splitSubAddr(subAddr,0)
            }

        }

        //VIP套餐数据1请求成功处理
        viewModel?.vip1ComboEntities?.observe(this) {
            vip1ComboEntities = it
        }
        //VIP套餐数据2请求成功处理
        viewModel?.vip2ComboEntities?.observe(this) {
            vip2ComboEntities = it
        }

        //支付接口请求数据
        viewModel?.payDataLiveData?.observe(this) {
            payDataLiveData = it
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume can run before the fragments are attached, so the size and isAdded checks keep
        // refreshUI from reaching a fragment that is not yet added.
        if (mFragments.size>0){
            val homeFragment = mFragments[0] as HomeFragment
            if (homeFragment.isAdded) {
                homeFragment.refreshUI()
            }
        }
    }

    /**
     * Unlike showHomePage, these two only move the tab selection and do not call
     * commitAllowingStateLoss themselves.
     */
    fun showNetworkPage(){
        navigationController.setSelect(1)
    }

    fun showVipPage(){
        navigationController.setSelect(2)
    }

    /**
     * Does nothing when home is already selected. Otherwise it commits the home fragment directly
     * and reloads its node list.
     */
    fun showHomePage(){
        if (navigationController.selected != 0){
            navigationController.setSelect(0)
            commitAllowingStateLoss(0)
            if (mFragments.size != 0){
                val homeFragment = mFragments[0] as HomeFragment
                homeFragment.updateIndexNodes()
            }
        }
    }

    /**
     * Starts true, so before the prefetch in initVerify reports back, oneKeyLogin still tries the
     * one-key page. A failed prefetch sends every later login to LoginActivity.
     */
    private var preGetNumber: Boolean = true
    /**
     * Token listener: only code "600000" passes the token to viewModel.oneKeyLoginRequest and
     * closes the auth page. Code "700001" closes it and opens LoginActivity, and any other failure
     * code closes it with a toast. A response that is not JSON is rethrown as RuntimeException.
     */
    fun initVerify() {
        //授权页监听器
        val listener: UMTokenResultListener = object : UMTokenResultListener {
            override fun onTokenSuccess(ret: String) {
                Log.e("init", "onTokenSuccess")
                try {
                    val json = JSONObject(ret)
                    val code = json.optString("code")
                    if ("600000" == code) {

                        val verifyToken = json.optString("token")
                        viewModel?.oneKeyLoginRequest(verifyToken)
                        authHelper.hideLoginLoading()
                        authHelper.quitLoginPage()
                    }
                } catch (e: JSONException) {
                    throw RuntimeException(e)
                }
            }

            override fun onTokenFailed(ret: String) {
                try {
                    val json = JSONObject(ret)
                    val code = json.optString("code")
                    val isSwitch = "700001" == code
                    if (isSwitch) {
                        authHelper.hideLoginLoading()
                        authHelper.quitLoginPage()

                        viewModel?.startActivity(LoginActivity::class.java)
                    } else {
                        authHelper.quitLoginPage()
                        authHelper.hideLoginLoading()
                        ToastUtils.showShort("一键登录失败，建议更换其他登陆方式")
                    }
                } catch (e: JSONException) {
                    throw RuntimeException(e)
                }
                Log.e("init", "onTokenFailed: " + ret)
            }
        }
        authHelper =  UMVerifyHelper.getInstance(application.applicationContext, listener)
        authHelper.setLoggerEnable(true)
        //初始化sdk密钥
        authHelper.setAuthSDKInfo("YOUR_UMVERIFY_AUTH_SDK_INFO")
        // The prefetch result is what oneKeyLogin uses to choose between the one-key page and
        // LoginActivity.
        authHelper.accelerateLoginPage(5000, object : UMPreLoginResultListener {
            override fun onTokenSuccess(vendor: String) {
                preGetNumber = true
                Log.e("init-------", vendor)
            }

            override fun onTokenFailed(vendor: String, ret: String) {
                preGetNumber = false
                Log.e("init-------", "$vendor----------$ret")
            }
        })

        //自定义控件适配
        val xmlConfig = UMAuthRegisterXmlConfig.Builder()
            .setLayout(R.layout.activity_one_key_login, object : UMAbstractPnsViewDelegate() {
                override fun onViewCreated(view: View) {
                    view.findViewById<View>(R.id.iv_close).setOnClickListener {
                        authHelper.hideLoginLoading()
                        authHelper.quitLoginPage()
                    }
                }
            })
            .build()
        authHelper.addAuthRegisterXmlConfig(xmlConfig)
        val builder = UMAuthUIConfig.Builder()
        builder.setNavHidden(true)
        builder.setStatusBarHidden(false)
        builder.setLightColor(true)

        //slogan相关
        builder.setSloganText("登录乐橙加速器")
        builder.setSloganTextColor(Color.parseColor("#333333"))
        builder.setSloganTextSizeDp(24)

        //自定义手机号相关
        builder.setNumberColor(Color.parseColor("#333333"))
        builder.setNumFieldOffsetY(220)
        builder.setNumberSizeDp(32)

        //自定义登录按钮
        builder.setLogBtnOffsetY(455)
        builder.setLogBtnBackgroundDrawable(getDrawable(me.goldze.mvvmhabit.R.drawable.btn_login_bg))

        //自定义切换其他登录方式
        builder.setSwitchAccText("更换手机号")
        builder.setSwitchOffsetY(270)
        builder.setSwitchAccTextSizeDp(14)
        builder.setSwitchAccTextColor(Color.parseColor("#66333333"))

        //自定义隐私栏
        builder.setPrivacyOffsetY(410)
        // The privacy links are read from viewModel.sysInfo once, when initVerify runs during
        // initData. That is before the identifier callbacks call getSettings, and later changes to
        // sysInfo do not update this config.
        builder.setAppPrivacyOne("《隐私条款》", viewModel?.sysInfo?.privacyPolicy)
        builder.setAppPrivacyTwo("《用户协议》", viewModel?.sysInfo?.userGreement)

        val config = builder.create()
        authHelper.setAuthUIConfig(config)
    }

    /**
     * Requests a token, which arrives in the listener set up in initVerify, or falls back to the
     * SMS login screen when the prefetch failed.
     */
    fun oneKeyLogin() {
        if (preGetNumber) {
            authHelper.getLoginToken(application.applicationContext, 5000)
        } else {
            viewModel?.startActivity(LoginActivity::class.java)
        }
    }

    /**
     * Home, network, recharge and mine are added in this order to match the tab items in
     * initBottomTab. Committing index 0 makes home the first visible fragment.
     */
    private fun initFragment() {
        mFragments = ArrayList()
        mFragments.add(HomeFragment())
        mFragments.add(NetWorkFragment())
        mFragments.add(VipComboFragment())
        mFragments.add(MineFragment())

        commitAllowingStateLoss(0)
    }

    /**
     * Tab items are added in the same order as mFragments, so the selected index maps straight
     * onto a fragment. Without a saved token a selection only starts login and no fragment is
     * shown.
     */
    private fun initBottomTab() {
        //自定义按钮需要继承BaseTabItem
        navigationController = binding.pagerBottomTab.custom()
            .addItem(
                newItem(
                    R.mipmap.ic_home,
                    R.mipmap.ic_home_check,
                    "首页"
                )
            )
            .addItem(
                newItem(
                    R.mipmap.ic_net,
                    R.mipmap.ic_net_check,
                    "网络"
                )
            )
            .addItem(
                newItem(
                    R.mipmap.ic_wallet,
                    R.mipmap.ic_wallet_check,
                    "充值"
                )
            )
            .addItem(
                newItem(
                    R.mipmap.ic_mine,
                    R.mipmap.ic_mine_check,
                    "我的"
                )
            )
            .build()
        navigationController.addTabItemSelectedListener(object : OnTabItemSelectedListener {
            override fun onSelected(index: Int, old: Int) {

                val token = SPUtils.getToken()
                if (token.isEmpty()) {
                    oneKeyLogin()
                } else {
                    commitAllowingStateLoss(index)

                    when (index) {
                        0 -> {
                            val homeFragment = mFragments[0] as HomeFragment
                            if (homeFragment.isAdded) {
                                homeFragment.refreshUI()
                            }
                        }

                        1 -> {
                            val networkFragment: NetWorkFragment =
                                mFragments[1] as NetWorkFragment
                            // Unlike the other branches, initAction is called without an isAdded
                            // check.
                            networkFragment.initAction()
                        }

                        2 -> {
                            val vipComboFragment = mFragments[2] as VipComboFragment
                            if (vipComboFragment.isAdded) {
                                vipComboFragment.handeData()
                            }
                        }

                        3 -> {
                            val mineFragment = mFragments[3] as MineFragment
                            if (mineFragment.isAdded) {
                                mineFragment.refresh()
                            }
                        }
                    }
                }

            }

            override fun onRepeat(index: Int) {
            }
        })
    }

    /**
     * Builds one tab with its normal and checked icons and its text colours.
     */
    private fun newItem(
        normalResId: Int,
        selectedResId: Int,
        text: String
    ): BaseTabItem {
        val tabItem = NormalItemView(this)
        tabItem.initialize(normalResId, selectedResId, text)
        tabItem.setTextDefaultColor(Color.parseColor("#99000000"))
        tabItem.setTextCheckedColor(Color.parseColor("#FD9555"))
        return tabItem
    }

    /**
     * Pending transactions are run first, so a fragment added by an earlier call is visible to
     * findFragmentByTag. Otherwise it could be added a second time. For example, the first switch
     * to index 2 hides tag "0" and adds mFragments[2] under tag "2", and later switches to 2 find
     * that tag and only show it.
     */
    private fun commitAllowingStateLoss(position: Int) {
        supportFragmentManager.executePendingTransactions()
        hideAllFragment()
        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        val fragment = fragmentManager.findFragmentByTag("$position")
        if (fragment != null) {
            ft.show(fragment)
        } else {
            ft.add(R.id.frameLayout, mFragments[position], "$position")
        }
        ft.commitAllowingStateLoss()
    }

    /**
     * Hides, in its own committed transaction, every fragment already registered under tags "0" to
     * mFragments.size - 1. Tags not yet added are skipped.
     */
    private fun hideAllFragment() {
        val ft = supportFragmentManager.beginTransaction()
        for (i in mFragments.indices) {
            val fragment = supportFragmentManager.findFragmentByTag("" + i)
            if (fragment != null) {
                ft.hide(fragment)
            }
        }
        ft.commitAllowingStateLoss()
    }

    /**
     * Without notification permission, the node is remembered and the permission is requested; the
     * result launcher calls this again with null. The service mode is rebuilt and the connection
     * rebound if it changed. In "vpn" mode a pending consent dialog stops here the same way. The
     * node is stored in switchOutbounds on the main thread before the foreground service starts,
     * and onServiceStatusChanged reads it once Started.
     */
    fun startAService(outboundsBean: NodesListsEntity.OutboundsBean?){

        if (!ServiceNotification.checkPermission()) {
            if (outboundsBean!= null){
                outboundsBeanNow = outboundsBean
            }
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            return
        }

        lifecycleScope.launch(Dispatchers.IO) {
            if (DatabaseSettings.rebuildServiceMode()) {
                reconnect()
            }
            if (DatabaseSettings.serviceMode == "vpn") {
                if (prepare()) {
                    if (outboundsBean!= null){
                        outboundsBeanNow = outboundsBean
                    }
                    return@launch
                }
            }
            var newOutboundsBean  = outboundsBean
            if (outboundsBean == null && outboundsBeanNow!=null){
                newOutboundsBean = outboundsBeanNow
            }
            val intent = Intent(ShadowsocksApplication.application, DatabaseSettings.serviceClass())
            withContext(Dispatchers.Main) {
                switchOutbounds = newOutboundsBean
                ContextCompat.startForegroundService(this@TabBarActivity, intent)
            }
        }
    }

    /**
     * Returns true only when the consent screen was launched, and the caller then waits for
     * prepareLauncher. VpnService.prepare returning null (consent already given) yields false, so
     * the service starts at once. An exception shows the permission alert and also yields false,
     * so the start still goes ahead.
     */
    private suspend fun prepare(): Boolean {
        return withContext(Dispatchers.Main) {
            try {
                val intent = VpnService.prepare(this@TabBarActivity) ?: return@withContext false
                prepareLauncher.launch(intent)
                true
            } catch (e: Exception) {
                onServiceAlert(Alert.RequestVPNPermission, e.message)
                false
            }
        }
    }

    /**
     * Passes the consent intent through unchanged and maps RESULT_OK to true and any other result
     * code to false.
     */
    private class PrepareService : ActivityResultContract<Intent, Boolean>() {
        override fun createIntent(context: Context, input: Intent): Intent {
            return input
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == Activity.RESULT_OK
        }
    }

    /**
     * Each shown alert type becomes a toast, using the service's message or a fixed string. Other
     * types are ignored.
     */
    override fun onServiceAlert(type: Alert, message: String?) {
        when (type) {
            Alert.EmptyConfiguration -> ToastUtils.showShort(getString(R.string.service_error_empty_configuration))
            Alert.StartCommandServer -> ToastUtils.showShort(message)
            Alert.CreateService -> ToastUtils.showShort(message)
            Alert.StartService -> ToastUtils.showShort(message)
            Alert.RequestVPNPermission -> ToastUtils.showShort(getString(R.string.service_error_missing_permission))
            Alert.RequestNotificationPermission -> ToastUtils.showShort(getString(R.string.service_error_missing_notification_permission))
            else -> {}
        }
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Consent given restarts startAService with null, so the
     * node comes from outboundsBeanNow.
     */
    private val prepareLauncher = registerForActivityResult(PrepareService()) {
        if (it) {
            startAService(null)
        } else {
            onServiceAlert(Alert.RequestVPNPermission, null)
        }
    }

    /**
     * When granted, the start is retried with the remembered node. When refused, the rationale
     * check separates a plain refusal (false passed for isAgain) from one where the system will no
     * longer ask (true, whose dialog offers the settings screen).
     */
    internal val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                startAService(null)
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    showPermissionDialog(
                        false,
                        "亲，您好！必须打开消息通知权限才能正常使用加速器功能哦！请点授权通知权限"
                    )

                } else {
                    showPermissionDialog(true, "您已永久拒绝通知栏权限，请在设置页开启通知栏权限，否则无法使用")
                }
            }
        }


    /**
     * isAgain only relabels the confirm button here. The flag, the activity and the dialog go to
     * PermissionDialogListener, which handles the button clicks.
     */
    private fun showPermissionDialog(isAgain: Boolean, content: String) {
        val dialog = CustomDialog(this, 11)
        dialog.setContent(content)

        if (isAgain) {
            dialog.setSureBtnText("去设置")
        }

        dialog.setBtnListener(PermissionDialogListener(isAgain, this, dialog))

        dialog.show()

    }

    /**
     * Opens the system details page for this app, addressed by a package: URI built from
     * packageName.
     */
    internal fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * The EasyPermissions callbacks are empty; runtime permissions here go through the activity
     * result launchers instead.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }

    var progressDialog: ProgressDialog? = null

    /**
     * Cached text of the last downloaded subscription config. While it is non-empty,
     * createProfileByLink skips the download and reuses it. It is set only when a token exists and
     * is cleared on token expiry.
     */
    var netAddr = ""
    /**
     * Both overloads run the import on the IO dispatcher and turn any Throwable, including a
     * rejected config from Libbox.checkConfig, into a toast on the main thread. The overload
     * without a link works only when netAddr already holds a config.
     */
    fun splitSubAddr(subAddr: String,tag: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                createProfileByLink(subAddr,tag)
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort(e.toString())
                }
            }
        }
    }

    fun splitSubAddr(tag: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                createProfileByLink("",tag)
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort(e.toString())
                }
            }
        }
    }

    /**
     * With no cache and no link it stops with a toast. Otherwise it downloads the link with
     * "&_time=<current millis>" appended, which makes each request URL unique, so the link must
     * already contain a query. For example, "…?k=v" becomes "…?k=v&_time=<millis>". A valid body
     * is cached and replaces all stored profiles only when a token is saved. It then refreshes
     * home and hands the config and tag to CreateProfileByLinkCoroutine on the main thread.
     */
    private suspend fun createProfileByLink(subAddr: String,tag: Int) {
        var configContent = netAddr
        if (netAddr.isEmpty() && subAddr.isEmpty()){
            ToastUtils.showShort("订阅链接为空")
            return
        }
        if (netAddr.isEmpty()){
            viewModel.loginSuccessCacheData()
            val httpClient = OkHttpClient()
            val subAddressRequest =
                Request.Builder().url("$subAddr&_time=${System.currentTimeMillis()}").build()
            val subAddresInfo = httpClient.newCall(subAddressRequest).execute()
            configContent = subAddresInfo.body?.string() ?: ""

            if (configContent.isEmpty()) {
                ToastUtils.showShort("订阅链接获取数据为空")
                return
            }
            Libbox.checkConfig(configContent)

            val token = SPUtils.getToken()
            if (token.isNotEmpty()) {
                netAddr = configContent
                ProfileManager.claer()
                saveProfile("oblevia", configContent, TypedProfile.Type.Remote, subAddr, true)
            }
        }

        withContext(Dispatchers.Main) {
            progressDialog?.dismiss()
            val homeFragment = mFragments[0] as HomeFragment
            if (homeFragment.isAdded) {
                homeFragment.refreshUI()
            }
            CreateProfileByLinkCoroutine(tag, this@TabBarActivity, configContent)()
        }
    }

    /** Writes the config to configs/<nextFileID>.json under filesDir and adds it as the last profile. */
    private fun saveProfile(name: String, config: String, type: TypedProfile.Type, remoteURL: String, autoUpdate: Boolean) {
        // Does blocking file and database work, and both callers run it inside Dispatchers.IO
        // coroutines.
        val configFile = File(File(filesDir, "configs").also { it.mkdirs() }, "${ProfileManager.nextFileID()}.json")
        configFile.writeText(config)
        val profile = Profile(name = name, typed = TypedProfile().apply {
            path = configFile.path
            this.type = type
            this.remoteURL = remoteURL
            lastUpdated = Date()
            this.autoUpdate = autoUpdate
        })
        profile.userOrder = ProfileManager.nextOrder()
        ProfileManager.create(profile)
    }

    /**
     * Below API 29 the id comes from getIMEI, which gives null below API 26, so for example API 25
     * stores and sends null. From API 29 the id is Settings.Secure.ANDROID_ID. The result is
     * stored under "oaid" and sent to getSettings.
     */
    fun getUserDeviceId() {
        val oaid = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            getIMEI()
        } else {
            Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
        }

        SPUtils.getInstance().put("oaid", oaid)
        viewModel?.getSettings(oaid)
    }

    /**
     * doInBackground reads the HMS advertising id off the main thread; a null info object or any
     * exception gives null. onPostExecute runs on the main thread and falls back to
     * getUserDeviceId when no id was found.
     */
    private inner class GetOaidTask : AsyncTask<Void?, Void?, String?>() {
        override fun onPostExecute(oaid: String?) {
            super.onPostExecute(oaid)
            if (oaid != null) {
                SPUtils.getInstance().put("oaid", oaid)
                viewModel?.getSettings(oaid)
            } else {
                getUserDeviceId()
            }
        }

        override fun doInBackground(vararg params: Void?): String? {
            var oaid: String? = null
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this@TabBarActivity)
                if (adInfo != null) {
                    oaid = adInfo.id
                }
            } catch (e: Exception) {
                Log.e("OAID_ERROR", "Failed to get OAID", e)
            }
            return oaid
        }
    }

    /**
     * Returns null below API 26, because the imei property on TelephonyManager is not available
     * there.
     */
    private fun getIMEI(): String? {
        var imei: String? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            imei = tm.imei
        }
        return imei
    }

    /**
     * Called by the MSA SDK. isSupport is not checked; a null or empty OAID falls back to the same
     * IMEI or ANDROID_ID choice as getUserDeviceId before the id is stored and sent.
     */
    override fun OnSupport(isSupport: Boolean, idSupplier: IdSupplier) {
        val oaid: String?
        if (idSupplier.getOAID().isNullOrEmpty()) {
            //平台没有生成oaid  需要自己生成dId
            oaid = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                getIMEI()
            } else {
                Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
            }
        } else {
            //平台生成了oaid
            oaid = idSupplier.getOAID()
        }
        SPUtils.getInstance().put("oaid", oaid)
        viewModel?.getSettings(oaid)
    }

    /**
     * Sends the task to the background instead of finishing, so this activity and its service
     * binding stay alive.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    companion object {
        private const val REQUEST_CONNECT = 1
        private const val TAG = "Shadowsocks"

        /**
         * Manufacturer and brand are lowercased before matching. For example, brand "HONOR"
         * becomes "honor" and the function returns true.
         */
        fun isHuaweiOrHonor(): Boolean {
            val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
            val brand = Build.BRAND.lowercase(Locale.getDefault())
            return manufacturer.contains("huawei") || brand.contains("huawei") || brand.contains("honor")
        }
    }

    /**
     * Written only by ClashModeClient.initializeClashMode; connectClashMode reconnects that
     * client.
     */
    var currentMode = ""

    fun connectClashMode(){
        clashModeClient.connect()
    }

    /**
     * Only initializeClashMode writes currentMode. updateClashMode is empty, so later mode changes
     * do not reach the field.
     */
    inner class ClashModeClient : CommandClient.Handler {

        override fun initializeClashMode(modeList: List<String>, newMode: String) {
            this@TabBarActivity.currentMode = newMode
            Log.e("链接模式----",newMode)
        }

        override fun updateClashMode(newMode: String) {

        }

    }
}
