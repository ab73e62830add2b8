package com.galmera.clibrary.net.model.response

/**
 * Reply of the lucky draw withdrawal: data is null when the withdrawal failed.
 */
class LuckyDrawWithdrawal(val data: WithDrawResultEntity?)
