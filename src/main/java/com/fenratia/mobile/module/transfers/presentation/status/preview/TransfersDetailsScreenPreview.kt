package com.fenratia.mobile.module.transfers.presentation.status.preview
