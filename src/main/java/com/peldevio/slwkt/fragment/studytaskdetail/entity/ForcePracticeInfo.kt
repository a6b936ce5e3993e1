package com.peldevio.slwkt.fragment.studytaskdetail.entity

class ForcePracticeInfo
