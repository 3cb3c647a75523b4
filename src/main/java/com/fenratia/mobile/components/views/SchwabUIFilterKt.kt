@file:JvmName("SchwabUIFilterKt")

package com.fenratia.mobile.components.views

import com.fenratia.mobile.components.databinding.SchwabUiFilterBinding

// Shared by all SchwabUIFilter instances; set each time one is inflated.
lateinit var binding: SchwabUiFilterBinding
