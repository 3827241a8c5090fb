/*
 * Maps an index and a string-int pair to the pair's string, ignoring the index.
 */
package com.jz.workspace.ui.companystructure.activity

import android.util.Pair

internal object CompanyStructureMoreTitle : (Int, Pair<String, Int>) -> String {
    override fun invoke(index: Int, pair: Pair<String, Int>): String = pair.first
}
