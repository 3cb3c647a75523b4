package com.fenratia.mobile.auth.cobrowse

class MockCoBrowseMaskingImpl : CoBrowseMaskingListener {
    override fun maskViewById(viewId: Int) {
        // Mock implementation: no view is masked
    }
}
