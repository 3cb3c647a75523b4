/*
 * A plain view holder that only wraps an instruction row's view.
 */
package com.fenratia.mobile.mail

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RemoteCheckDepositMailInstructionItemViewHolder(view: View):  RecyclerView.ViewHolder(view)
