/*
 * Hosts CloudStorageExpansionFragment in a titled container and passes it the launching intent's
 * extras. The screen closes when an event arrives on the DataBus pay-result channel. onCreate sets
 * the content view, then builds the UI and fragment, and only then subscribes. The groupId read
 * during that setup is the prefix for the DataStore keys the observer resets after a successful
 * payment.
 */
package com.jz.workspace.ui.cloud.activty

import android.os.Bundle
import com.torlanex.scaffold.keel.ui.activity.AppActivity
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityCloudStorageExpansionBinding
import com.jz.basic.databus.DataBus
import com.jz.basic.datastore.DataStoreProxy
import com.jz.workspace.ui.cloud.fragment.CloudStorageExpansionFragment

class CloudStorageExpansionActivity : AppActivity() {
    private var groupId: String? = null
    private val mViewBinding by lazy {
        WorkspaceActivityCloudStorageExpansionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)
        initializeUi()
        observeData()
    }

    private fun initializeUi() {
        mViewBinding.cloudStorageTitle.choosePopwindowTitle.text = "企业云盘/相册"
        mViewBinding.cloudStorageTitle.choosePopwindowClose.setOnClickListener {
            finish()
        }
        val fragment = CloudStorageExpansionFragment()
        // This is read before observeData subscribes. If the extras lack "groupId" it stays null,
        // and Kotlin's nullable string concatenation then starts each key below with the text
        // "null".
        groupId = intent.extras?.getString("groupId")
        fragment.arguments = intent.extras
        // commitNow attaches the fragment synchronously, so it already exists before onCreate
        // returns.
        supportFragmentManager.beginTransaction()
            .replace(mViewBinding.flContainer.id, fragment)
            .commitNow()
    }

    private fun observeData() {
        DataBus.instance().with<String>("work_space_event_pay_result")
            .observeIn(this) {
                // Only these two event values reset the stored flags. All six keys share the same
                // groupId prefix and the same "jlongg" argument.
                if (it == "WORKSPACE_ACTION_MESSAGE_WXPAY_SUCCESS" || it == "WORKSPACE_ACTION_MESSAGE_ALIPAY_SUCCESS") {
                    DataStoreProxy.instance().putValue(groupId + "time_soon_over", false, "jlongg")
                    DataStoreProxy.instance().putValue(groupId + "freeFirstClickDialog", false, "jlongg")
                    DataStoreProxy.instance().putValue(groupId + "freeTimeSoonOver5", false, "jlongg")
                    DataStoreProxy.instance().putValue(groupId + "freeTimeSoonOver1", false, "jlongg")
                    DataStoreProxy.instance().putValue(groupId + "timeSoonOver1", false, "jlongg")
                    DataStoreProxy.instance().putValue(groupId + "timeSoonOver15", false, "jlongg")
                }
                // This sits outside the if, so the screen closes on every event on this channel,
                // not only after a successful payment.
                finish()
            }
    }
}
