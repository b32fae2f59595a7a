/*
 * Serializable holder for a single list of NodesInfoNodesBean entries, exposed through getNodes
 * and setNodes and null until set.
 */
package com.selrira.exian.model.bean;

import java.io.Serializable;
import java.util.List;

public class NodesInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<NodesInfoNodesBean> nodes;

    public List<NodesInfoNodesBean> getNodes() {
        return nodes;
    }

    public void setNodes(List<NodesInfoNodesBean> nodes) {
        this.nodes = nodes;
    }
}
