package com.fenberia.xiyou.reward

/**
 * 默认的空挂起回调
 */
suspend fun RewardStartCoroutine() {
}
