/*
 * Names the three dot-separated JWT parts, and their declaration order gives each part's index.
 */
package com.obridex.accountprotection.utills

internal enum class TokenComponent {
    Header,
    Payload,
    Signature
}
