package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

/**
 * Function over a fixed graph and node: code 0 calls ImmutableNetwork.c with a Network, any other
 * code ImmutableValueGraph.a with a ValueGraph.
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
			default:return ImmutableValueGraph.a((ValueGraph)predecessor, node, obj);
			case 0:
				Network network=(Network)predecessor;
				return ImmutableNetwork.c(network, node, obj);
		}
	}
}
