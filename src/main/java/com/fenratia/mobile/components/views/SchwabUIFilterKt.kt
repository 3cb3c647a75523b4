@file:JvmName("SchwabUIFilterKt")

package com.fenratia.mobile.components.views

import com.fenratia.mobile.components.databinding.SchwabUiFilterBinding

// Not used by SchwabUIFilter, which keeps a binding of its own per instance.
lateinit var binding: SchwabUiFilterBinding
