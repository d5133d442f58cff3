/*
 * Info screen bound to activity_info. It registers itself as the binding's listener, so any
 * onUpdate call from the layout acts as a back press.
 */
package com.galtetro.appmobile.ui.info

import android.os.Bundle
import app.listener.UpdateListener
import com.galtetro.appmobile.R
import com.galtetro.appmobile.base.BaseActivity
import com.galtetro.appmobile.databinding.InfoBinding

class InfoActivity : BaseActivity<InfoBinding>(),
    UpdateListener {

    override val layoutId: Int
        get() = R.layout.activity_info

    override fun onUpdate() {
        onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        withBinding {
            setListener(this@InfoActivity)
        }
    }
}
