/*
 * Every DexFile made here reads nothing: whatever file it is opened on, it lists the same class
 * names, so ARouter finds the route classes compiled into the test class path.
 */
package com.ys.peaswalk

import dalvik.system.DexFile
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.util.Collections
import java.util.Enumeration

/**
 * The host's part of ARouter's route discovery: a device lists the route classes from the app's
 * dex files, which Robolectric has not. Each "dex file" here lists the compiled classes of
 * ARouter's routes package found in class-path folders.
 */
@Implements(DexFile::class)
class ShadowDexFile {
    @Implementation
    fun __constructor__(fileName: String) {
    }

    @Implementation
    fun entries(): Enumeration<String> {
        val folder = "com/alibaba/android/arouter/routes"
        // Only folders (file URLs) are scanned, so classes inside jars are skipped; several
        // matching folders add their names together.
        val names = javaClass.classLoader!!.getResources(folder).toList()
            .filter { it.protocol == "file" }
            .flatMap { File(it.toURI()).list().orEmpty().filter { name -> name.endsWith(".class") } }
            .map { folder.replace('/', '.') + "." + it.removeSuffix(".class") }
        return Collections.enumeration(names)
    }

    @Implementation
    fun close() {
    }
}
