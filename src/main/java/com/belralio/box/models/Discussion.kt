package com.belralio.box.models

// 讨论内容
class Discussion
