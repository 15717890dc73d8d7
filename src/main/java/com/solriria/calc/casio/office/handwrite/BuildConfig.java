package com.solriria.calc.casio.office.handwrite;

public final class BuildConfig {
}
