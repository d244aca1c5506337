/*
 * Shows Server entries in a RecyclerView and marks the one whose clientId matches the server
 * cached under "active_server". addAllServer replaces the list contents and redraws all rows. Each
 * bound row forwards taps on its root and on its ivServer image to onItemClick, together with that
 * row's binding. The cached server is read again on every bind, so a row shows the selection as it
 * stood when that row was last bound.
 */
package com.alrefen.vpn.ui.main.server

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrefen.remote.model.response.server.Server
import com.alrefen.util.extensions.inflate
import com.alrefen.util.extensions.loadImage
import com.alrefen.vpn.R
import com.alrefen.vpn.base.BindingViewHolder
import com.alrefen.vpn.databinding.ItemServerBinding
import com.teldetro.ares.helper.CacheManager

class ServerAdapter(val cacheManager: CacheManager) :
    RecyclerView.Adapter<ServerAdapter.ServerViewHolder>() {

    var items: MutableList<Server> = arrayListOf()


    var onItemClick: ((Server, ItemServerBinding) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServerViewHolder =
        ServerViewHolder(cacheManager, parent.inflate(R.layout.item_server))

    /**
     * Clears and refills the same list instance, so the adapter ends up holding exactly the given
     * servers, in their given order.
     */
    fun addAllServer(serverList: List<Server>) {
        Log.d("ServerListSize", serverList.size.toString())
        Log.d("Itemss", items.size.toString())
        items.clear()
        items.addAll(serverList)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ServerViewHolder, position: Int) {
        holder.bind(items[position], onItemClick)
    }

    class ServerViewHolder(val cacheManager: CacheManager, view: View) :
        BindingViewHolder<ItemServerBinding>(view) {
        fun bind(server: Server, itemClick: ((Server, ItemServerBinding) -> Unit)?) {
            binding.item = server

            // Falls back to "SERVER33" when no active server is cached
            val clientId=cacheManager
                .readObject("active_server", Server::class.java)?.clientId ?: "SERVER33"
            // The matching row gets the selected icon and a disabled image view. Every other row
            // is enabled again, which is needed because a recycled holder may still carry the
            // disabled state from an earlier match.
            if(clientId==server.clientId) {
                with(binding.ivServer){
                    this.isEnabled=false
                    this.isClickable=false
                    this.isLongClickable=false
                    loadImage(R.drawable.loc_selected, R.drawable.progress_animation)
                }

            }
            else {
                with(binding.ivServer){
                    this.isEnabled=true
                    this.isClickable=true
                    this.isLongClickable=true
                    loadImage(R.drawable.loc_unselected, R.drawable.progress_animation)
                }

            }

            binding.root.setOnClickListener { itemClick?.invoke(server, binding) }
            binding.ivServer.setOnClickListener { itemClick?.invoke(server, binding) }

        }
    }
}
