package com.galmera.clibrary.data.session

/**
 * Risk levels the server gives a device; compared by name with the reply of the risk query.
 */
enum class RiskLevel {
    LOW,
    MIDDLE,
    HIGH,
    BLACK
}
