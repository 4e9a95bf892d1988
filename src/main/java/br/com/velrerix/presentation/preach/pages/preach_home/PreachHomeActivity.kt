package br.com.velrerix.presentation.preach.pages.preach_home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import br.com.velrerix.ibcentralsantoandre.R
import databinding.PreachHomeActivityBinding

/** The preach module in its own screen (when no home tab hosts it): the church's preaches, newest first. */
class PreachHomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: PreachHomeActivityBinding = DataBindingUtil.setContentView(this, R.layout.preach_home_activity)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        title = getString(R.string.option_preach)
        addPreachList(supportFragmentManager)
    }
}
