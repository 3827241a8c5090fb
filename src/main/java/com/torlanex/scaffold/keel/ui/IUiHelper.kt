/*
 * Contract for helpers that render a view model's tips and loading state and clean up on destroy.
 */
package com.torlanex.scaffold.keel.ui

import com.jz.basic.keel.publisher.LoadingCountLiveDataPublisher
import com.jz.basic.keel.publisher.TipsLiveDataPublisher

interface IUiHelper {
    fun <VM> subscribeBasicData(viewModel: VM) where VM:TipsLiveDataPublisher, VM:LoadingCountLiveDataPublisher
    fun onDestroy()
}
