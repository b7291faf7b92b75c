package com.renrenex.core.base;

import java.io.Serializable;

/**
 * Base of the data transfer objects: serializable so they travel in bundles and preferences.
 */
public class BaseDataTransferObject implements Serializable {
}
