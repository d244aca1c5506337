/*
 * Shows languages in a RecyclerView. Each row inflates the language item layout, binds its
 * Language to the layout's item variable, and forwards taps to onItemClick.
 */
package com.alrefen.vpn.ui.main.language

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alrefen.util.extensions.inflate
import com.alrefen.vpn.R
import com.alrefen.vpn.aresmodule.model.Language
import com.alrefen.vpn.base.BindingViewHolder
import com.alrefen.vpn.databinding.ItemLanguageBinding

class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    var onItemClick: ((Language) -> Unit)? = null

    var items: List<Language> = mutableListOf()
        set(value) {
            // Every assignment rebinds all rows through notifyDataSetChanged, with no diffing or
            // item animations.
            field = value
            notifyDataSetChanged()
        }

    inner class LanguageViewHolder(view: View) : BindingViewHolder<ItemLanguageBinding>(view) {

        fun bind(language: Language, itemClick: ((Language) -> Unit)?) {
            with(binding) {
                item = language
                root.setOnClickListener { itemClick?.invoke(language) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(parent.inflate(R.layout.item_language))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        // onItemClick is read when the row is bound, so setting it later only affects rows bound
        // afterwards.
        holder.bind(items[position], onItemClick)
    }

}
