package com.prirorio.storyship.model.entity;

parcelable Story;
