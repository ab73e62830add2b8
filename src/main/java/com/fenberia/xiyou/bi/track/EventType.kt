/*
 * Maps each tracking event constant to the exact string sent as its name in value.
 */
package com.fenberia.xiyou.bi.track

/**
 * The value strings mix lower case, upper case and capitalised forms, so send them exactly as
 * written rather than building them from the constant names.
 */
enum class EventType constructor(val value: String) {
	CHECK_IN("check_in"),
	APP_ALIVE("APP_ALIVE"),
	NEWCOMER_WELFARE("Newcomer_Welfare"),
	HOME_PAGE("Home_page"),
	GET_COINS("get_coins"),
	RED_CLICK("red_click"),
	BALANC_HOME("balance_home"),
	WITHDRAW_HOME("withdraw_home"),
	SPORTS_PLAN("sports_plan"),
	VIDEO_TAB("video_tab"),
	NEWS_TAB("news_tab"),
	INTERACTIVE_TAB("interactive_tab"),
	ME_TAB("me_tab"),
	WALLET_MONEY("wallet_money"),
	RED_CASH("red_cash"),
	RED_RESULT("red_result"),
	NEW_PROCESS("new_process"),
	LOGIN_WEIXIN("login_weixin"),
	DAILY_TASKS("daily_tasks"),
	GOLD_RESULT("gold_result"),
	REWARD_STARTS("reward_starts");
}
