package com.galmera.clibrary.net.model.response

/**
 * The task details of a new-user reward reply; nothing reads its fields.
 */
class TaskDetails
