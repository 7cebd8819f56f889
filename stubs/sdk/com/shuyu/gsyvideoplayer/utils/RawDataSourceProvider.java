// Stands in for GSYVideoPlayer's RawDataSourceProvider: an asset file read as a player data source.
package com.shuyu.gsyvideoplayer.utils;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * Only this constructor is offered; the library class also has a static create(Context, Uri)
 * factory.
 */
public class RawDataSourceProvider implements IMediaDataSource {
    private final AssetFileDescriptor descriptor;
    private FileChannel channel;

    public RawDataSourceProvider(AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        long length = getSize();
        if (position >= length) {
            return -1;
        }
        if (channel == null) {
            channel = descriptor.createInputStream().getChannel();
        }
        ByteBuffer target = ByteBuffer.wrap(buffer, offset, (int) Math.min(size, length - position));
        return channel.read(target, descriptor.getStartOffset() + position);
    }

    @Override
    public long getSize() {
        return descriptor.getLength();
    }

    @Override
    public void close() throws IOException {
        if (channel != null) {
            channel.close();
            channel = null;
        }
        descriptor.close();
    }
}
