package com.fenratia.mobile.module.transfers.presentation.view
