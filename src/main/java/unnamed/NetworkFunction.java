package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

import java.util.Objects;

/**
 * Function over a fixed graph and node: code 0 maps an edge of a Network to the node across it from
 * node, any other code maps a successor to its edge value in a ValueGraph.
 */
public final class NetworkFunction implements Function {
	public final int code;
	public final Object node;
	public final Object predecessor;

	public NetworkFunction(int code, Object predecessor, Object node) {
		this.code=code;
		this.predecessor=predecessor;
		this.node=node;
	}

	@Override
	public final Object apply(Object obj) {
		Object node=this.node, predecessor=this.predecessor;
		switch(code){
			default:return Objects.requireNonNull(((ValueGraph)predecessor).edgeValueOrDefault(node, obj, null));
			case 0:
				Network network=(Network)predecessor;
				return network.incidentNodes(obj).adjacentNode(node);
		}
	}
}
